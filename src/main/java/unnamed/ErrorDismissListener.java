/*
 * A button listener whose only effect is dismissing the clicked dialog; the constructor ignores
 * its task argument.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the shake error dialog.
 */
final class ErrorDismissListener implements DialogInterface.OnClickListener {
	ErrorDismissListener(ShowErrorDialogTask task) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
