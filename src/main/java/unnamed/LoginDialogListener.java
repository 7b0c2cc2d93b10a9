/*
 * Dialog button handler from the login prompt. It reaches the user-info activity through the two
 * owner links, opens LoginActivity from it, then finishes the user-info screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1584647.LoginActivity;

final class LoginDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	LoginDialogListener(LogoutClickListener logoutclicklistener) {
		owner = logoutclicklistener;
	}

	private LogoutClickListener owner;
	public final void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent();
		intent.setClass(owner.owner.activity,
	        LoginActivity.class); 
		owner.owner.activity.startActivity(intent);
		owner.owner.activity.finish();
	}
}
