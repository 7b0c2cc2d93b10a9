/*
 * Confirms logout by clearing login state in three places: the static AppConfig.loginStr, the
 * "login" preferences, and the TSID and haveSend keys in a second preferences file. It then sets
 * RESULT_FIRST_USER and finishes the user-info activity, so the caller can tell a logout apart
 * from a normal return.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
	implements android.content.DialogInterface.OnClickListener
{

	LogoutConfirmListener(LogoutClickListener logoutclicklistener) {
		owner = logoutclicklistener;
	}

	private LogoutClickListener owner;

	public final void onClick(DialogInterface dialoginterface, int i) {
		 AppConfig.loginStr = "";
		 SharedPreferences login = owner.owner.activity.getSharedPreferences(
				"login", Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor = login.edit();
		 editor.putString("loginstr", "");
		 editor.putString("username", "");
		 editor.putString("password", "");
		 // commit writes synchronously, so the cleared values are on disk before the activity
		 // finishes.
		 editor.commit();
		 // The result has to be set before finish() for the caller to receive it.
		 owner.owner.activity.setResult(Activity.RESULT_FIRST_USER);  
         SharedPreferences prefs=owner.owner.activity.getBaseContext().
         getSharedPreferences("cn.ralrotra.client1584647_preferences",Context.MODE_PRIVATE);
         PreferenceHelper preferenceHelper=new PreferenceHelper(prefs);
         preferenceHelper.putString("TSID", "");
         preferenceHelper.putBoolean("haveSend", false);
		 owner.owner.activity.finish();

	}
}
