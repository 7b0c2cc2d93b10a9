/*
 * Finishes the activity held by the given WeiboDetailLayout when clicked; the second constructor
 * argument is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

final class WeiboDetailCloseClickListener implements View.OnClickListener {

	WeiboDetailCloseClickListener(WeiboDetailLayout weiboDetailLayout,
			WeiboDetailPageActivity weiboDetailPageActivity) {
		this.owner = weiboDetailLayout;

	}

	@Override
	public final void onClick(View v) {
		this.owner.activity.finish();
	}
	private WeiboDetailLayout owner;
}
