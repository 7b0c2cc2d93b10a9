/*
 * Hides the activity's menu bar on every touch and returns false, leaving the event to the touched
 * view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListActivity;

final class MenuBarTouchListener implements View.OnTouchListener {	
	private CListLayout task;

	MenuBarTouchListener(CListLayout setup, CListActivity clistactivity){
		super();
		task = setup;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		task.activity.menuBar.hide();
		return false;
	}
}
