/*
 * Handles the back arrow of the change-username screen; the activity is reached through the view,
 * and the constructor's activity argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class ChangeUsernameBackClickListener implements View.OnClickListener
{
    private ChangeUsernameView view;

    ChangeUsernameBackClickListener(ChangeUsernameView view, ChangeUsernameActivity activity)
    {
        this.view=view;
    }

    @Override
    public final void onClick(View v) {
        // The back arrow just finishes the activity.
        view.activity.finish();
    }
}
