package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the file question: the list stays open.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	CancelDialogListener(FileItemClickListener owner) {
		super();
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
