package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the log in / register prompt: the account screen stays. The dialog closes itself.
 */
final class LoginPromptCancelListener
	implements android.content.DialogInterface.OnClickListener
{

	LoginPromptCancelListener(LogoutClickListener logoutclicklistener) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
