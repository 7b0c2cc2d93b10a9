/*
 * Toggles the menu bar of the WeiboDetailLayout's activity when clicked; only the layout argument
 * is kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

final class WeiboMenuClickListener implements View.OnClickListener {

	WeiboMenuClickListener(WeiboDetailLayout weiboDetailLayout,
			WeiboDetailPageActivity weiboDetailPageActivity) {
		this.owner = weiboDetailLayout;

	}

	@Override
	public final void onClick(View v) {
		this.owner.activity.menuBar.toggle();
	}
	private WeiboDetailLayout owner;
}
