package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

/**
 * A touch on a list shown as a tab closes the group's menu; returning false lets the list handle
 * the touch.
 */
public final class GroupMenuTouchListener implements View.OnTouchListener {
	public final boolean onTouch(View view, MotionEvent motionevent) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
