/*
 * Hides the menu bar on any touch of the user-name view itself. It returns false, leaving the
 * event unconsumed so normal touch handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class ViewTouchListener implements View.OnTouchListener
{
    private ChangeUsernameView view;

    ViewTouchListener(ChangeUsernameView tempView, ChangeUsernameActivity context)
    {
        view=tempView;
    }

    @Override
    public final boolean onTouch(View arg0, MotionEvent arg1)
    {
        view.activity.menuBar.hide();
        return false;
    }
}
