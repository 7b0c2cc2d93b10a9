/*
 * Click handler for a menu row in the grid activity: it makes the row's action the current one and
 * has the activity switch to it, after calling beforeNavigate.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridItemClickListener implements View.OnClickListener {
	private GridItemListAdapter adapter;
	private ActionInfo item;

	GridItemClickListener(GridItemListAdapter adapter, ActionInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGridActivity.beforeNavigate(adapter.activity);
		adapter.activity.actionItem = item;
		CListGridActivity.switchAction(adapter.activity, adapter.context);
	}
}
