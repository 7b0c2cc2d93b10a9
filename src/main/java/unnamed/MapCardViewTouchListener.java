/*
 * Touch handler on the map card body that hides the menu bar. Returning false leaves the event
 * unconsumed, so child views still get it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.MapCardActivity;

final class MapCardViewTouchListener
	implements android.view.View.OnTouchListener
{
	private MapCardView owner;

	MapCardViewTouchListener(MapCardView mapcardview, MapCardActivity mapcardactivity) {
		owner = mapcardview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		owner.activity.menuBar.hide();
		return false;
	}
}
