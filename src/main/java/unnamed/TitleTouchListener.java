/*
 * Hides the activity's menu bar on any touch of the title bar. It returns false so the touch still
 * reaches the bar's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ChangeUsernameActivity;

final class TitleTouchListener implements View.OnTouchListener
{
    private ChangeUsernameView view;

    TitleTouchListener(ChangeUsernameView tempView, ChangeUsernameActivity context)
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
