/*
 * Click handler for the detail page's title-bar menu button; it toggles the activity's menu bar
 * through the owning layout's activity reference.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

final class CommodityMenuClickListener implements View.OnClickListener {
	private DetailPageLayout owner;

	CommodityMenuClickListener(DetailPageLayout owner,
			CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.menuBar.toggle();
	}

}
