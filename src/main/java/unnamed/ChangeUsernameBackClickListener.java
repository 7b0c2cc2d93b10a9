package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class ChangeUsernameBackClickListener implements View.OnClickListener
{
    private ChangeUsernameView view;

    ChangeUsernameBackClickListener(ChangeUsernameView tempView, ChangeUsernameActivity context)
    {
        view=tempView;
    }

    @Override
    public final void onClick(View arg0) {
        // The back arrow just finishes the activity.
        view.activity.finish();
    }
}
