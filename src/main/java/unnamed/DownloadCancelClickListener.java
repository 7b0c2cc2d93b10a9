package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the download question: nothing is opened, the dialog just closes.
 */
final class DownloadCancelClickListener implements DialogInterface.OnClickListener {
    DownloadCancelClickListener(DownloadConfirmListener downloadConfirmListener) {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
