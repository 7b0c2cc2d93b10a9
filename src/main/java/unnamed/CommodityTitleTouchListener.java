/*
 * Touch handler on the detail page's title bar: any touch hides the activity's menu bar and
 * returns false so the title bar still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

final class CommodityTitleTouchListener implements View.OnTouchListener {
	private DetailPageLayout owner;

	CommodityTitleTouchListener(DetailPageLayout owner,
			CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}

}
