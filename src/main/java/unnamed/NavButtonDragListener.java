/*
 * Lets the user drag a button up and down, with a linked view following at the same height. A
 * press records the raw Y and sets the activity's dragging flag. Each move shifts both views by
 * the change since the last event, and release clears the flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.WebActivity;

final class NavButtonDragListener implements View.OnTouchListener {
    NavButtonDragListener(WebActivityHolder webActivityHolder,
            WebActivity webActivity) {
        this.owner = webActivityHolder;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            WebActivity.setLastTouchY(owner.activity, (int) motionEvent.getRawY());
            WebActivity.setDragging(owner.activity, true);
            break;

        case MotionEvent.ACTION_UP:
            WebActivity.setDragging(owner.activity, false);
            break;

        case MotionEvent.ACTION_MOVE:
            if (WebActivity.isDragging(owner.activity)) {
                int deltaY = (int) motionEvent.getRawY() - WebActivity.getLastTouchY(owner.activity);
                int linkedLeft = WebActivity.getLinkedView(owner.activity).getLeft();
                int left = view.getLeft();
                int top = view.getTop() + deltaY;
                int linkedRight = WebActivity.getLinkedView(owner.activity).getRight();
                int right = view.getRight();
                int bottom = deltaY + view.getBottom();
                // Clamping keeps the view between 0 and maxBottom at its own height. Top 10,
                // height 50 and delta -30 give top -20, reset to 0 with bottom 50. With maxBottom
                // 400, a bottom of 420 becomes 400 and top 350.
                if (top < 0) {
                    top = 0;
                    bottom = 0 + view.getHeight();
                }
                if (bottom > WebActivity.getMaxBottom(owner.activity)) {
                    bottom = WebActivity.getMaxBottom(owner.activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The linked view keeps its own left and right and takes the dragged view's top
                // and bottom.
                WebActivity.getLinkedView(owner.activity).layout(linkedLeft, top, linkedRight, bottom);
                WebActivity.setLastTouchY(owner.activity, (int) motionEvent.getRawY());
            }
            break;
        }
        // false leaves the event unconsumed, so the view's own click handling still runs.
        return false;
    }

    private WebActivityHolder owner;
}
