package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the content page's download prompt; the dialog closes itself and nothing is opened.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(DownloadPromptListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
