/*
 * Click handler for the map card menu button. It toggles the activity's menu bar; the activity
 * constructor argument is unused.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.MapCardActivity;

final class MapCardMenuListener
	implements android.view.View.OnClickListener
{
	private MapCardView owner;

	MapCardMenuListener(MapCardView mapcardview, MapCardActivity mapcardactivity) {
		owner = mapcardview;
	}

	public final void onClick(View view) {
		owner.activity.menuBar.toggle();
	}
}
