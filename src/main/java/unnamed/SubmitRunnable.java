/*
 * Sends a user-name change on a worker thread. The new name travels in the UserNameEdit query
 * string and the password in a POST body, and the reply is parsed as a LoginResponse. Its status
 * message is posted to the UI thread through SubmitResultRunnable. On success the new login string
 * and name are saved to the "login" preferences and the activity finishes; an exception goes to
 * SubmitErrorRunnable instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.ChangeUsernameActivity;

import java.net.URLEncoder;

final class SubmitRunnable implements Runnable
{
    final SubmitClickListener listener;

    SubmitRunnable(SubmitClickListener tempListener)
    {
        listener=tempListener;
    }

    @Override
    public final void run()
    {
        try
        {
            String s1 = listener.passwordField.getText().toString();
            String s2 = listener.newNameField.getText().toString();
            ChangeUsernameActivity context = listener.parentView.activity;
            StringBuilder stringbuilder = new StringBuilder();
            // Both fields are URL-encoded so that spaces, & or = in them cannot break the query
            // string or the form body that carries the password.
            String s3 = stringbuilder.append(AppConfig.getBaseUrl(context, "")).append("/passport/UserNameEdit.").append(AppConfig.pageExt).append("?NewUserName=").append(URLEncoder.encode(s2)).append(AppConfig.getCommonParams(context)).toString();
            LoginResponse loginresponse = new LoginResponse(ActionActivity.post(s3, "PassWord=" + URLEncoder.encode(s1)));
            String s = loginresponse.status.message;

            // Posted before the success check, so the message appears on failure as well.
            ChangeUsernameActivity.getHandler(listener.parentView.activity).post(new SubmitResultRunnable(this, s));

            if (loginresponse.status.success)
            {
                // Kept in memory as well as saved, so the running session uses the new login
                // string at once.
                AppConfig.loginStr = loginresponse.loginStr;

                SharedPreferences.Editor editor = listener.parentView.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();

                editor.putString("loginstr", loginresponse.loginStr);
                editor.putString("username", s2);
                editor.commit();
                // Finishes only after commit has written both values.
                listener.parentView.activity.finish();
            }
        }
        catch (Exception e)
        {
            ChangeUsernameActivity.getHandler(listener.parentView.activity).post(new SubmitErrorRunnable(this, e));
        }
    }
}
