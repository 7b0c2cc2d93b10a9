package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class BackClickListener2 implements View.OnClickListener
{
    private ChangeUsernameView view;

    BackClickListener2(ChangeUsernameView tempView, ChangeUsernameActivity context)
    {
        view=tempView;
    }

    @Override
    public final void onClick(View arg0) {
        // The back arrow just finishes the activity.
        view.activity.finish();
    }
}
