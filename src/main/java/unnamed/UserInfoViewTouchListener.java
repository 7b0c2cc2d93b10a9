/*
 * Touch handler on the user-info body that hides the menu bar. Returning false leaves the event
 * unconsumed, so the labels still get clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.UserInfoActivity;

final class UserInfoViewTouchListener
	implements android.view.View.OnTouchListener
{
	private UserInfoView owner;

	UserInfoViewTouchListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
		owner = userinfoview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		owner.activity.menuBar.hide();
		return false;
	}
}
