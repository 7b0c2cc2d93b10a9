package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class LayoutTouchListener implements View.OnTouchListener {
	private ActionContentLayout activity;

	LayoutTouchListener(ActionContentLayout layout,
			ActionActivity paramActionActivity) {
		this.activity = layout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// A body touch hides the menu bar without consuming the event, so normal handling
		// continues.
		activity.activity.menuBar.hide();
		return false;
	}
}
