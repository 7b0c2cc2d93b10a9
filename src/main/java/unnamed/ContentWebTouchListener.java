package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentWebTouchListener
  implements View.OnTouchListener
{
  private ContentShowView owner;

  ContentWebTouchListener(ContentShowView contentShowView, ContentShowActivity paramContentShowActivity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    ContentActivityGroup.menuBar.hide();
    ContentShowActivity.getExpandButton(this.owner.activity).setVisibility(8);
    ContentShowActivity.getCollapseButton(this.owner.activity).setVisibility(0);
    ContentShowActivity.getHistoryBackButton(this.owner.activity).setVisibility(0);
    switch (paramMotionEvent.getAction())
    {
    case 0:
      this.owner.downX = paramMotionEvent.getX();
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case 1:
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case 2:
      this.owner.moveX = paramMotionEvent.getX();
      // The container may take the swipe only when the page is at its left edge and the finger moves right
      if ((paramView.getScrollX() == 0) && (this.owner.downX - this.owner.moveX < 0.0F))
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
    return false;
  }
}
