/*
 * Intercepts downloads started in the web view and asks the user first. A dialog offers OK, which
 * hands the URL to DownloadConfirmClickListener, and Cancel, which goes to
 * DownloadCancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WebActivity;

final class DownloadConfirmListener implements DownloadListener {
    final WebActivityHolder owner;

    /**
     * The WebActivity argument is not kept; only the holder is stored, and its activity serves as
     * the dialog's context.
     */
    DownloadConfirmListener(WebActivityHolder webActivityHolder,
            WebActivity webActivity) {
        owner = webActivityHolder;
    }

    public final void onDownloadStart(final String url, String userAgent,
                                      String contentDisposition, String mimetype, long contentLength) {
        (new AlertDialog.Builder(owner.activity))
                .setIcon(R.drawable.app_icon)
                .setTitle(R.string.info)
                .setMessage(R.string.ConfirmDownload)
                .setPositiveButton(R.string.ok, new DownloadConfirmClickListener(this, url))
                .setNegativeButton(R.string.cancel, new DownloadCancelClickListener(this)).show();
    }
}
