/*
 * Runs one row action when its button is tapped, and for certain actions also removes that row
 * from the list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;

final class ItemActionClickListener implements View.OnClickListener {
	private FullListAdapter adapter;
	private ActionInfo action;
	private Category item;

	ItemActionClickListener(FullListAdapter fullListAdapter, ActionInfo actionInfo, Category category){
		super();
		adapter = fullListAdapter;
		action = actionInfo;
		item = category;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.launch(adapter.activity, action);
		// Action code 402, or type 1 with param 4, removes this Category from the shared list and
		// installs a fresh FullListAdapter, so the list redraws without it.
		if(action.actionCode == 402 || (action.type == 1 && action.actionParam == 4)){
			CListFullActivity.getCategories(adapter.activity).remove(item);
			adapter.activity.listView.setAdapter(new FullListAdapter(adapter.activity, adapter.context));
		}
	}
}
