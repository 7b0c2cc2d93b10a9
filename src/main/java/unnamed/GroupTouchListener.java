/*
 * Touch handler on the group's content view: each touch hides the static menu bar on
 * BaseActivityGroup, and returning false leaves the event to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.BaseActivityGroup;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class GroupTouchListener implements android.view.View.OnTouchListener {

	GroupTouchListener(GroupLayout layout, ContentActivityGroup group) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		BaseActivityGroup.menuBar.hide();
		return false;
	}

}
