/*
 * Touch handler on the registration title bar that hides the menu bar. Returning false leaves the
 * event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.RegActivity;

final class RegTitleTouchListener
	implements android.view.View.OnTouchListener
{
	private RegView owner;

	RegTitleTouchListener(RegView regview, RegActivity regactivity) {
		owner = regview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		owner.activity.menuBar.hide();
		return false;
	}
}
