/*
 * Click handler that toggles the map activity's slide menu open or closed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListMapActivity;

public final class MapClickListener implements View.OnClickListener{
	private CListMapActivity activity;

	public MapClickListener(CListMapActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		activity.slideMenu.toggle();
	}
}
