/*
 * Lets the user drag the collapse button up and down, with the history-back button moving
 * alongside so the two stay on one row. A press records the raw screen Y and sets the activity's
 * dragging flag. Each move shifts both views by the change since the last recorded Y. Release
 * clears the flag. The last Y and the flag are kept in the activity and shared with
 * TopBarDragListener on the other button.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class BottomBarDragListener
  implements View.OnTouchListener
{
  private ContentShowView owner;

  BottomBarDragListener(ContentShowView contentShowView, ContentShowActivity activity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      ContentShowActivity.setLastY(this.owner.activity, (int)event.getRawY());
      ContentShowActivity.setDragging(this.owner.activity, true);
      break;
    case MotionEvent.ACTION_UP:
      ContentShowActivity.setDragging(this.owner.activity, false);
      break;
    case MotionEvent.ACTION_MOVE:
      if (ContentShowActivity.isDragging(this.owner.activity))
      {
        // Move this button and its partner vertically together, kept within the drag area
        int dy = (int)event.getRawY() - ContentShowActivity.getLastY(this.owner.activity);
        int left = v.getLeft();
        // Only the partner's left and right are read; both views take the same new top and bottom.
        int partnerLeft = ContentShowActivity.getHistoryBackButton(this.owner.activity).getLeft();
        int top = dy + v.getTop();
        int right = v.getRight();
        int partnerRight = ContentShowActivity.getHistoryBackButton(this.owner.activity).getRight();
        int bottom = dy + v.getBottom();
        // For example, a button at top 20 moved by -50 would reach -30, so it is pinned at 0 and
        // its bottom is set to its own height.
        if (top < 0)
        {
          top = 0;
          bottom = v.getHeight();
        }
        // The activity's drag limit is the lowest allowed bottom. With a limit of 800 and a height
        // of 60, the bottom becomes 800 and the top 740.
        if (bottom > ContentShowActivity.getDragLimit(this.owner.activity))
        {
          bottom = ContentShowActivity.getDragLimit(this.owner.activity);
          top = bottom - v.getHeight();
        }
        v.layout(left, top, right, bottom);
        ContentShowActivity.getHistoryBackButton(this.owner.activity).layout(partnerLeft, top, partnerRight, bottom);
        // Storing the current Y makes the next move apply only the change since this event.
        ContentShowActivity.setLastY(this.owner.activity, (int)event.getRawY());
      }
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the button's click listener can still fire.
    return false;
  }
}
