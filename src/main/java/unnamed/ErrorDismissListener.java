package unnamed;

import android.content.DialogInterface;

/**
 * Closes the shake error dialog.
 */
final class ErrorDismissListener implements DialogInterface.OnClickListener {
	private ShowErrorDialogTask task;

	ErrorDismissListener(ShowErrorDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
