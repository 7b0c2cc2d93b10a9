/*
 * Opens or closes the activity's menu bar by toggling it on each click of the menu button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class UsernameMenuClickListener implements View.OnClickListener
{
    private ChangeUsernameView view;

    UsernameMenuClickListener(ChangeUsernameView tempView, ChangeUsernameActivity context)
    {
        view=tempView;
    }

    @Override
    public final void onClick(View view)
    {
        this.view.activity.menuBar.toggle();
    }
}
