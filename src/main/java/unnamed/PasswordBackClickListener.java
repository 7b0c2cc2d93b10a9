/*
 * Finishes the change-password activity, reached through the owning view, when the title bar's
 * back button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ChangePasswordActivity;

final class PasswordBackClickListener
  implements View.OnClickListener
{
  private ChangePasswordView owner;

  PasswordBackClickListener(ChangePasswordView changePasswordView, ChangePasswordActivity paramChangePasswordActivity)
  {
    this.owner = changePasswordView;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.activity.finish();
  }
}
