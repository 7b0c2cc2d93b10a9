/*
 * Hides the static menu bar of ContentActivityGroup whenever the body of an activity shown inside
 * a group is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class ActionGroupTouchListener implements View.OnTouchListener{
	
	ActionGroupTouchListener(ActionContentLayout layout, final ActionActivity activity) {

	}

	@Override
	public final boolean onTouch(View v, MotionEvent motionEvent) {
		ContentActivityGroup.menuBar.hide();
		// Returning false leaves the event unconsumed, so the view's normal handling still runs.
		return false;
	}
	
}
