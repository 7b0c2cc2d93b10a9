/*
 * Touch handler for the grid outside inner mode: it hides the activity's own menu bar and returns
 * false so the grid still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridBodyTouchListener implements View.OnTouchListener {
	private GridLayout layout;

	GridBodyTouchListener(GridLayout layout,CListGridActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		layout.activity.menuBar.hide();
		return false;
	}
}
