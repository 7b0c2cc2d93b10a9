/*
 * Lets the user drag the history-back button up and down, with the collapse button moving
 * alongside so the two stay on one row. A press records the raw screen Y and sets the activity's
 * dragging flag. Each move shifts both views by the change since the last recorded Y. Release
 * clears the flag. The last Y and the flag are kept in the activity and shared with
 * BottomBarDragListener on the other button.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class TopBarDragListener
  implements View.OnTouchListener
{
  private ContentShowView owner;

  TopBarDragListener(ContentShowView contentShowView, ContentShowActivity paramContentShowActivity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    switch (paramMotionEvent.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      ContentShowActivity.setLastY(this.owner.activity, (int)paramMotionEvent.getRawY());
      ContentShowActivity.setDragging(this.owner.activity, true);
      break;
    case MotionEvent.ACTION_UP:
      ContentShowActivity.setDragging(this.owner.activity, false);
      break;
    case MotionEvent.ACTION_MOVE:
      if (ContentShowActivity.isDragging(this.owner.activity))
      {
        // Move this button and its partner vertically together, kept within the drag area
        int i = (int)paramMotionEvent.getRawY() - ContentShowActivity.getLastY(this.owner.activity);
        int j = paramView.getLeft();
        // Only the partner's left and right are read; both views take the same new top and bottom.
        int k = ContentShowActivity.getCollapseButton(this.owner.activity).getLeft();
        int m = i + paramView.getTop();
        int n = paramView.getRight();
        int i1 = ContentShowActivity.getCollapseButton(this.owner.activity).getRight();
        int i2 = i + paramView.getBottom();
        // For example, a button at top 10 moved by -40 would reach -30, so it is pinned at 0 and
        // its bottom is set to its own height.
        if (m < 0)
        {
          m = 0;
          i2 = 0 + paramView.getHeight();
        }
        // The activity's drag limit is the lowest allowed bottom. With a limit of 600 and a height
        // of 50, the bottom becomes 600 and the top 550.
        if (i2 > ContentShowActivity.getDragLimit(this.owner.activity))
        {
          i2 = ContentShowActivity.getDragLimit(this.owner.activity);
          m = i2 - paramView.getHeight();
        }
        paramView.layout(j, m, n, i2);
        ContentShowActivity.getCollapseButton(this.owner.activity).layout(k, m, i1, i2);
        // Storing the current Y makes the next move apply only the change since this event.
        ContentShowActivity.setLastY(this.owner.activity, (int)paramMotionEvent.getRawY());
      }
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the button's click listener can still fire.
    return false;
  }
}
