/*
 * Dialog button handler from the login prompt. It reaches the user-info activity through the two
 * owner links, opens RegActivity from it, then finishes the user-info screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1584647.RegActivity;

final class RegisterDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	RegisterDialogListener(LogoutClickListener logoutclicklistener) {
		owner = logoutclicklistener;
	}

	private LogoutClickListener owner;
	public final void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent();
		intent.setClass(owner.owner.activity,
	        RegActivity.class); 
		owner.owner.activity.startActivity(intent);
		owner.owner.activity.finish();
	}
}
