/*
 * Click handler for a menu row in the image-and-text grid activity: it makes the row's action the
 * current one and has the activity switch to it, after calling beforeNavigate.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class ItemClickListener implements View.OnClickListener {
	private ItemListAdapter adapter;
	private ActionInfo item;

	ItemClickListener(ItemListAdapter adapter, ActionInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGridImgTxtActivity.beforeNavigate(adapter.activity);
		adapter.activity.actionItem = item;
		CListGridImgTxtActivity.switchAction(adapter.activity, adapter.context);
	}
}
