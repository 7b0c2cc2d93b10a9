/*
 * Hides the activity's menu bar whenever the body is touched outside an activity group.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class LayoutTouchListener implements View.OnTouchListener {
	private ActionContentLayout layout;

	LayoutTouchListener(ActionContentLayout layout,
			ActionActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		// The touch is not consumed, so it still reaches the body's normal handling.
		return false;
	}
}
