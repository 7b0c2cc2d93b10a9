/*
 * Touch handler for the content view that hides the menu bar, swaps the expand and collapse
 * buttons, and decides whether the activity's main view may take horizontal touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class SlideTouchListener implements View.OnTouchListener {
	private ContentShowView owner;
	
	SlideTouchListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		// Every touch event hides the expand button and shows the collapse and history-back
		// buttons.
		ContentShowActivity.getExpandButton(owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getCollapseButton(owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getHistoryBackButton(owner.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:// 点击屏幕
				// The down position is saved on the owner so later move events can tell the drag
				// direction.
				owner.downX = event.getX();
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
				
			case MotionEvent.ACTION_UP:// 松开
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
			case MotionEvent.ACTION_MOVE:// 移动
				owner.moveX = event.getX();
				// Only a rightward drag on a view scrolled fully left enables the main view: down
				// at 100 and move to 150 gives -50, so touchable; a leftward drag or any scroll
				// offset disables it.
				if (v.getScrollX() == 0 && (owner.downX - owner.moveX) < 0) {
					owner.activity.mainview.setTouchable(true);
				} else {
					owner.activity.mainview.setTouchable(false);
				}
				break;
			default:
				break;
		}
		// The event is never consumed, so the view still scrolls.
		return false;
	}

}
