/*
 * Hides the detail activity's menu bar on every touch event and returns false, so the touched view
 * still receives and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

final class WeiboScrollTouchListener implements View.OnTouchListener  {

	WeiboScrollTouchListener(WeiboDetailLayout weiboDetailLayout,
			WeiboDetailPageActivity weiboDetailPageActivity) {
		this.owner = weiboDetailLayout;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		this.owner.activity.menuBar.hide();
		return false;
	}

	private WeiboDetailLayout owner;
}
