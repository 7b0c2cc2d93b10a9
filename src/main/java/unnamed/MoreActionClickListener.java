/*
 * Hides the menu, then opens a chooser over all of the row's actions; FullListAdapter attaches it
 * when two or more are visible.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;

final class MoreActionClickListener implements View.OnClickListener {	
	private FullListAdapter adapter;
	private Category item;

	MoreActionClickListener(FullListAdapter fullListAdapter, Category category){
		super();
		adapter = fullListAdapter;
		item = category;
	}

	@Override
	public final void onClick(View view) {
		CListFullActivity.hideMenu(adapter.activity);
		ActionLauncher.launchChooser(adapter.activity, item.actions);
	}
}
