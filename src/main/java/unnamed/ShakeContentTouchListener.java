/*
 * Hides the menu bar whenever the shake content is touched, and returns false so the touch is left
 * unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CShakeActivity;

final class ShakeContentTouchListener
  implements View.OnTouchListener
{
  private ShakeContentView owner;

  ShakeContentTouchListener(ShakeContentView shakeContentView, CShakeActivity paramCShakeActivity)
  {
    this.owner = shakeContentView;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.owner.activity.menuBar.hide();
    return false;
  }
}
