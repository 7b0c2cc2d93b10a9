/*
 * Touch handler for the image-and-text grid's title bar: it hides the activity's menu bar and
 * returns false so the bar still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class GridImgTxtTitleTouchListener implements View.OnTouchListener {
	private GridImgTxtLayout layout;

	GridImgTxtTitleTouchListener(GridImgTxtLayout layout,CListGridImgTxtActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		layout.activity.menuBar.hide();
		return false;
	}
}
