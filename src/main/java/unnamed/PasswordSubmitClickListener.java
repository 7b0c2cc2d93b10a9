/*
 * Starts a new PasswordChangeTask thread on each tap of the submit button, so the request stays
 * off the UI thread. The task reads the owner view and the two fields kept here. Each tap starts
 * its own thread and request.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1584647.ChangePasswordActivity;

final class PasswordSubmitClickListener
  implements View.OnClickListener
{
  final ChangePasswordView owner;
  final EditText oldPasswordField;
  final EditText newPasswordField;

  PasswordSubmitClickListener(ChangePasswordView changePasswordView, ChangePasswordActivity paramChangePasswordActivity, EditText paramEditText1, EditText paramEditText2)
  {
    this.owner = changePasswordView;
    this.oldPasswordField = paramEditText1;
    this.newPasswordField = paramEditText2;
  }

  @Override
  public final void onClick(View paramView)
  {
    new Thread(new PasswordChangeTask(this)).start();
  }
}
