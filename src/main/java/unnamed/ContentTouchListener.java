/*
 * Touch handler for the grid in inner mode: any touch hides ContentActivityGroup's shared menu
 * bar, then returns false so the grid still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class ContentTouchListener implements View.OnTouchListener {
	ContentTouchListener(GridImgTxtLayout layout, CListGridImgTxtActivity activity) {
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
