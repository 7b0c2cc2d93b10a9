/*
 * Hides the activity's menu bar whenever the stand-alone title bar is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class ActionTitleTouchListener implements View.OnTouchListener {

	private ActionContentLayout activity;

	ActionTitleTouchListener(ActionContentLayout layout,
			ActionActivity paramActionActivity) {
		this.activity = layout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		activity.activity.menuBar.hide();
		// Returning false lets the touch continue to the title bar's own handling.
		return false;
	}
}
