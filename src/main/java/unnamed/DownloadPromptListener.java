/*
 * When a page starts a download, asks the user to confirm in a dialog instead of acting at once.
 * Yes passes the URL to DownloadOpenListener and No goes to DownloadCancelListener. The user
 * agent, disposition, MIME type and length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

final class DownloadPromptListener
  implements DownloadListener
{
  final ContentShowView owner;

  DownloadPromptListener(ContentShowView contentShowView, ContentShowActivity activity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.dialog_title).setMessage(this.owner.activity.getString(R.string.download_confirm)).setPositiveButton(R.string.dialog_yes, new DownloadOpenListener(this, url)).setNegativeButton(R.string.dialog_no, new DownloadCancelListener(this)).show();
  }
}
