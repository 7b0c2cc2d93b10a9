package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK of the download question: the url is handed to the browser (or whatever app views it).
 */
final class DownloadConfirmClickListener implements DialogInterface.OnClickListener {
    private DownloadConfirmListener owner;
    private String url;

    DownloadConfirmClickListener(DownloadConfirmListener downloadConfirmListener, String url) {
        owner = downloadConfirmListener;
        this.url = url;
    }

    public final void onClick(DialogInterface dialog, int which) {
        owner.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
