package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;

/**
 * A tap on a row or card closes the menu and opens the category's default action (the one flagged
 * isDefault, else the first); a category without actions does nothing.
 */
final class CategoryClickListener implements View.OnClickListener {
	private FullListAdapter adapter;
	private Category category;

	CategoryClickListener(FullListAdapter adapter, Category category) {
		this.adapter = adapter;
		this.category = category;
	}

	public final void onClick(View view) {
		CListFullActivity.hideMenu(adapter.activity);
		ActionInfo action = category.defaultAction();
		if (action != null)
			ActionLauncher.launch(adapter.activity, action);
	}
}
