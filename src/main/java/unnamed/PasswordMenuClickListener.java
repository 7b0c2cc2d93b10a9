/*
 * Toggles the menu bar open or closed when the title bar's menu button is tapped on the
 * change-password screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangePasswordActivity;

final class PasswordMenuClickListener
  implements View.OnClickListener
{
  private ChangePasswordView owner;

  PasswordMenuClickListener(ChangePasswordView changePasswordView, ChangePasswordActivity paramChangePasswordActivity)
  {
    this.owner = changePasswordView;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.activity.menuBar.toggle();
  }
}
