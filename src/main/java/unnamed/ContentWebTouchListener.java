/*
 * Handles touches on the web page in inner mode. Every touch hides the group's menu bar and brings
 * back the full floating toolbar. A press records its X and takes focus, and each move decides
 * whether the group's and activity's main views may take touches for a swipe.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentWebTouchListener
  implements View.OnTouchListener
{
  private ContentShowView owner;

  ContentWebTouchListener(ContentShowView contentShowView, ContentShowActivity activity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    ContentActivityGroup.menuBar.hide();
    ContentShowActivity.getExpandButton(this.owner.activity).setVisibility(View.GONE);
    ContentShowActivity.getCollapseButton(this.owner.activity).setVisibility(View.VISIBLE);
    ContentShowActivity.getHistoryBackButton(this.owner.activity).setVisibility(View.VISIBLE);
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.owner.downX = event.getX();
      // Focus is requested only when the view does not already have it.
      if (!v.hasFocus())
        v.requestFocus();
      break;
    case MotionEvent.ACTION_UP:
      if (!v.hasFocus())
        v.requestFocus();
      break;
    case MotionEvent.ACTION_MOVE:
      this.owner.moveX = event.getX();
      // The container may take the swipe only when the page is at its left edge and the finger moves right
      if ((v.getScrollX() == 0) && (this.owner.downX - this.owner.moveX < 0.0F))
      {
        ContentActivityGroup.mainView.setTouchable(true);
        this.owner.activity.mainview.setTouchable(true);
      }
      else
      {
        ContentActivityGroup.mainView.setTouchable(false);
        this.owner.activity.mainview.setTouchable(false);
      }
      break;
    default:
      break;
    }
    // Returning false lets the WebView still scroll and handle the touch itself.
    return false;
  }
}
