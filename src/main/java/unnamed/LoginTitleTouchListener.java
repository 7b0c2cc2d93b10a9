/*
 * Hides the login activity's menu bar whenever the title bar is touched. It returns false, so the
 * title bar still handles the touch as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginTitleTouchListener implements View.OnTouchListener
{
	private LoginLayout layout;

	LoginTitleTouchListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		layout.activity.menuBar.hide();
		return false;
	}
}
