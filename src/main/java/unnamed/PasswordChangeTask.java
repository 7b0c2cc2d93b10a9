/*
 * Runs on a worker thread to submit a password change and report the outcome on the UI thread. It
 * reads both fields and posts them form-encoded to the password edit page, whose URL is built from
 * AppConfig. The response message goes to the activity's handler. On success it blanks the stored
 * login password and finishes the screen. Any exception is posted to the handler as an error
 * instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask
  implements Runnable
{
  final PasswordSubmitClickListener listener;

  PasswordChangeTask(PasswordSubmitClickListener passwordSubmitClickListener)
  {
    this.listener = passwordSubmitClickListener;
  }

  @Override
  public final void run()
  {
    String oldPassword;
    String newPassword;
    ChangePasswordActivity activity;
    String localObject;
    ResponseWrapper outerResponse;
    try
    {
      oldPassword = this.listener.oldPasswordField.getText().toString();
      newPassword = this.listener.newPasswordField.getText().toString();
      activity = this.listener.owner.activity;
      localObject = AppConfig.getBaseUrl(activity, "") + "/passport/UserPswEdit." + AppConfig.pageExt + "?" + AppConfig.getCommonParams(activity);
      // Both values are URL-encoded so characters such as & or = cannot split the form body.
      outerResponse = new ResponseWrapper(ActionActivity.post(localObject, "OldPassWord=" + URLEncoder.encode(oldPassword) + "&NewPassWord=" + URLEncoder.encode(newPassword)));
      String innerResponse = outerResponse.status.message;
      // The message is posted whatever the outcome, before the success check.
      ChangePasswordActivity.getHandler(this.listener.owner.activity).post(new PasswordResultTask(this, innerResponse));
      if (outerResponse.status.success)
      {
        // The stored password is no longer valid after a successful change
        SharedPreferences preferences = this.listener.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Blanked rather than removed, so the key still exists with an empty value.
        editor.putString("password", "");
        editor.commit();
        this.listener.owner.activity.finish();
      }
    }
    catch (Exception localException)
    {
      ChangePasswordActivity.getHandler(this.listener.owner.activity).post(new PasswordErrorTask(this, localException));
    }
  }
}
