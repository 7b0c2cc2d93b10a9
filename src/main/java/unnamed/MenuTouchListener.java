/*
 * Touch handler that hides the content activity's menu bar on any touch and returns false so the
 * touched view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class MenuTouchListener implements View.OnTouchListener {
	private ContentShowView owner;

	MenuTouchListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}

}
