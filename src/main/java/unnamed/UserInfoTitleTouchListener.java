/*
 * Touch handler on the user-info title bar that hides the menu bar. Returning false leaves the
 * event unconsumed, so other handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.UserInfoActivity;

final class UserInfoTitleTouchListener
	implements android.view.View.OnTouchListener
{
	private UserInfoView owner;

	UserInfoTitleTouchListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
		owner = userinfoview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		owner.activity.menuBar.hide();
		return false;
	}
}
