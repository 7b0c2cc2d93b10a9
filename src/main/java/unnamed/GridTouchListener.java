/*
 * Touch handler for the image-and-text grid outside inner mode: it hides the activity's menu bar
 * and returns false so the grid still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class GridTouchListener implements View.OnTouchListener {
	private GridImgTxtLayout layout;

	GridTouchListener(GridImgTxtLayout layout,CListGridImgTxtActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		layout.activity.menuBar.hide();
		return false;
	}
}
