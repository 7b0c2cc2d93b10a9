/*
 * Click handler for the standalone detail page's left title-bar button, which shows the back
 * arrow; a click finishes the detail activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

final class LeftClickListener implements android.view.View.OnClickListener {
	private DetailPageLayout owner;

	LeftClickListener(DetailPageLayout owner,
			CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.finish();
	}

}
