/*
 * Touch handler used when the detail page sits inside an activity group: any touch hides the
 * group's static menu bar and the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class DetailTouchListener implements android.view.View.OnTouchListener {

	DetailTouchListener(DetailPageLayout layout,
			CommodityDetailPageActivity activity) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}

}
