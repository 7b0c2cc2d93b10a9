package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the logout confirmation: the login stays. The dialog closes itself.
 */
final class LogoutCancelListener
	implements android.content.DialogInterface.OnClickListener
{

	LogoutCancelListener(LogoutClickListener logoutclicklistener) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
