/*
 * Touch handler for the image grid in inner mode: any touch hides ContentActivityGroup's shared
 * menu bar and returns false so the grid still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class GridContentTouchListener implements View.OnTouchListener {
	GridContentTouchListener(GridLayout layout, CListGridActivity activity) {
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
