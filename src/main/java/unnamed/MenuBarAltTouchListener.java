/*
 * Hides the CListActivity menu bar on any touch and returns false, so the touched view still
 * handles the event as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListActivity;

final class MenuBarAltTouchListener implements android.view.View.OnTouchListener {
	private CListLayout task;

	MenuBarAltTouchListener(CListLayout setup, CListActivity clistactivity){
		super();
		task = setup;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		task.activity.menuBar.hide();
		return false;
	}
}
