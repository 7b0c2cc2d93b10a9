/*
 * Runs the login request off the UI thread and applies its result. It builds the UserLogin URL
 * from the encoded username and the common parameters, posts the encoded password, and parses the
 * reply into a LoginResponse. On success it keeps the login string globally and in the "login"
 * preferences, then ends LoginActivity with RESULT_OK. A failure status or a thrown exception is
 * instead posted to the activity's handler as a runnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.LoginActivity;

import java.net.URLEncoder;

final class LoginRequestTask implements Runnable
{
	final LoginClickListener clickListener;
	private String username;
	private String password;

	LoginRequestTask(LoginClickListener clickListener, String username, String password)
	{
		this.clickListener = clickListener;
		this.username = username;
		this.password = password;
	}

	public final void run()
	{
		try
		{
			LoginActivity loginActivity = clickListener.layout.activity;
			// The password goes in the POST body as p=..., not in the query string of the URL.
			String url = (new StringBuilder(String.valueOf(AppConfig.getBaseUrl(loginActivity, "")))).append("/passport/UserLogin.").append(AppConfig.pageExt).append("?u=").append(URLEncoder.encode(username)).append(AppConfig.getCommonParams(loginActivity)).toString();
			LoginResponse result;
			if((result = new LoginResponse(ActionActivity.post(url, "p=" + URLEncoder.encode(password)))).status.success)
			{
				AppConfig.loginStr = result.loginStr;
				SharedPreferences settings = clickListener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				android.content.SharedPreferences.Editor editor = settings.edit();
				editor.putString("loginstr", result.loginStr);
				editor.putString("username", username);
				// The stored password is overwritten with an empty string, so only the login
				// string and username stay in the file.
				editor.putString("password", "");
				editor.commit();
				// setResult and finish run on this worker thread. Both failure paths instead go
				// through the activity's handler.
				clickListener.layout.activity.setResult(Activity.RESULT_OK);
				clickListener.layout.activity.finish();
			} else
			{
				LoginActivity.getHandler(clickListener.layout.activity).post(new LoginFailurePoster(this, result));
			}
		} catch(Exception e)
		{
			LoginActivity.getHandler(clickListener.layout.activity).post(new LoginErrorPoster(this, e));
		}
	}
}
