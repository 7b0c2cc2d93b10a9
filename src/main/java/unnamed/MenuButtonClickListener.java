/*
 * Toggles the CListActivity menu bar each time the menu button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListActivity;

final class MenuButtonClickListener implements android.view.View.OnClickListener {
	private CListLayout task;

	MenuButtonClickListener(CListLayout setup, CListActivity clistactivity){
		super();
		task = setup;
	}

	public final void onClick(View v) {
		task.activity.menuBar.toggle();
	}
}
