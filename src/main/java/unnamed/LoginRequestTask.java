package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.LoginActivity;

import java.net.URLEncoder;

final class LoginRequestTask implements Runnable
{
	final LoginClickListener holder;
	private String username;
	private String password;

	LoginRequestTask(LoginClickListener holder, String username, String password)
	{
		this.holder = holder;
		this.username = username;
		this.password = password;
	}

	public final void run()
	{
		try
		{
			LoginActivity loginActivity = holder.holder.activity;
			String u = username;
			String p = password;
			String url = (new StringBuilder(String.valueOf(AppConfig.getBaseUrl(loginActivity, "")))).append("/passport/UserLogin.").append(AppConfig.pageExt).append("?u=").append(URLEncoder.encode(u)).append(AppConfig.getCommonParams(loginActivity)).toString();
			LoginResponse result;
			if((result = new LoginResponse(ActionActivity.post(url, "p=" + URLEncoder.encode(p)))).status.success)
			{
				AppConfig.loginStr = result.loginStr;
				SharedPreferences settings = holder.holder.activity.getSharedPreferences("login", 0);
				android.content.SharedPreferences.Editor editor = settings.edit();
				editor.putString("loginstr", result.loginStr);
				editor.putString("username", username);
				editor.putString("password", "");
				editor.commit();
				holder.holder.activity.setResult(-1);
				holder.holder.activity.finish();
			} else
			{
				Handler handler = LoginActivity.getHandler(holder.holder.activity);
				LoginFailurePoster poster = new LoginFailurePoster(this, result);
				handler.post(poster);
			}
		} catch(Exception e)
		{
			Handler handler1 = LoginActivity.getHandler(holder.holder.activity);
			LoginErrorPoster poster1 = new LoginErrorPoster(this, e);
			handler1.post(poster1);
		}
	}
}
