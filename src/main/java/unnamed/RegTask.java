/*
 * Registers a user off the UI thread. It builds the registration URL with the URL-encoded
 * username, the common parameters and optional phone and email, then POSTs the password as the
 * form body and parses a LoginResponse. On success it stores the login string in AppConfig and in
 * the "login" preferences together with the username and an empty password, sets RESULT_OK and
 * finishes RegActivity. A failed status or any exception ends the task with no user feedback
 * beyond a stack trace.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.RegActivity;

import java.net.URLEncoder;

final class RegTask implements Runnable {
	private RegSubmitListener RegSubmitListener;	
	RegTask(RegSubmitListener RegSubmitListener,String username,String password,
			String phone,String email) {
		this.RegSubmitListener=RegSubmitListener;
		this.username=username;
		this.password=password;
		this.phone=phone;
		this.email=email;
	}
	private String username;
	private String password;
	private String phone;
	private String email;

	public final void run() {
		try {
			RegActivity mainactivity = RegSubmitListener.owner.activity;
			String username =this.username;
			String password =this.password;;
			String phone =this.phone;;
			String email =this.email;;
			// For example, username "a b" encodes to "a+b", giving base + "/passport/UserReg." +
			// pageExt + "?UserName=a+b" followed by the common parameters.
			StringBuffer url =new StringBuffer(AppConfig.getBaseUrl(mainactivity, "")
					+ "/passport" + "/UserReg." + AppConfig.pageExt + "?UserName="
					+ URLEncoder.encode(username) +
					 AppConfig.getCommonParams(mainactivity));
			// phone and e-mail are optional and only sent when filled in
			if (phone != null && !phone.equals(""))
				url.append("&UserPhone=" + URLEncoder.encode(phone));
			if (email != null && !email.equals(""))
				url.append("&UserEmail=" + URLEncoder.encode(email));
			// The password goes in the request body, not the URL.
			String response = ActionActivity.post(url.toString(),
					"PassWord=" + URLEncoder.encode(password));
			LoginResponse resobj = new LoginResponse(response);			
			// On a failed status the task returns with nothing saved, and the form stays open.
			if (!resobj.status.success)return;
			AppConfig.loginStr=resobj.loginStr;
			SharedPreferences login = RegSubmitListener.owner.activity.getSharedPreferences(
			"login",   0);
			SharedPreferences.Editor editor = login.edit();
			editor.putString("loginstr", resobj.loginStr);
			editor.putString("username", this.username);
			// The password is stored empty, so UserInfoView shows its password_unset text for
			// accounts made here.
			editor.putString("password", "");
			editor.commit();
			// The result has to be set before finish() for the caller to receive it.
			RegSubmitListener.owner.activity.setResult(RegActivity.RESULT_OK);
			RegSubmitListener.owner.activity.finish();   		
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
}
