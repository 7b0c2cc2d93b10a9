/*
 * Click handler for a category cell: it picks one of the category's actions and launches it from
 * the grid activity. A category whose action list is null or empty ignores the click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridImageClickListener implements View.OnClickListener {
	private GridImageAdapter adapter;
	private Category category;

	GridImageClickListener(GridImageAdapter gridImageAdapter, Category category) {
		this.adapter = gridImageAdapter;
		this.category = category;
	}

	public final void onClick(View view) {
		if (this.category.actions != null && this.category.actions.size() > 0) {
			// prefer the action flagged as default, else the first one
			ActionInfo item = (ActionInfo) this.category.actions.get(0);
			for (int i = 0; i < this.category.actions.size(); i++) {
				if (((ActionInfo)category.actions.get(i)).isDefault) {
					item = (ActionInfo) this.category.actions.get(i);
					break;
				}
			}
			
			if (item != null) {
				// beforeNavigate is called ahead of the launch, the same order the other grid
				// click handlers use.
				CListGridActivity.beforeNavigate(adapter.activity);
				ActionLauncher.launch(adapter.activity, item);
			}
		}
	}
}
