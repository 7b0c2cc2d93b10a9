/*
 * Hides the weibo detail layout's menu bar whenever the attached view is touched; the activity
 * argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

final class WeiboTitleTouchListener implements View.OnTouchListener {

	WeiboTitleTouchListener(WeiboDetailLayout weiboDetailLayout,
			WeiboDetailPageActivity weiboDetailPageActivity) {
		this.owner = weiboDetailLayout;

	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.owner.activity.menuBar.hide();
		// False leaves the touch to the view.
		return false;
	}
	private WeiboDetailLayout owner;
}
