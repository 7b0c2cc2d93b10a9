/*
 * Hides the menu bar whenever the change-password content is touched, and returns false so the
 * touch still gets its normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ChangePasswordActivity;

final class PasswordContentTouchListener
  implements View.OnTouchListener
{
  private ChangePasswordView owner;

  PasswordContentTouchListener(ChangePasswordView changePasswordView, ChangePasswordActivity paramChangePasswordActivity)
  {
    this.owner = changePasswordView;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.owner.activity.menuBar.hide();
    return false;
  }
}
