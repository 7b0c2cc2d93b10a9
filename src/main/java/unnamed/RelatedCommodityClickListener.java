/*
 * Row click handler for the related commodity list: it first hides the detail activity's menu,
 * then launches the clicked item's action with the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

final class RelatedCommodityClickListener implements View.OnClickListener {

	private CommodityListAdapter adapter;
	private CommodityItem item;

	RelatedCommodityClickListener(CommodityListAdapter adapter, CommodityItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.hideMenu(adapter.activity);
		ActionLauncher.launch(adapter.context, item.action);
	}

}
