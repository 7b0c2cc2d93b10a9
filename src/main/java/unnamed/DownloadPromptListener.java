package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1584647.ContentShowActivity;

final class DownloadPromptListener
  implements DownloadListener
{
  final ContentShowView owner;

  DownloadPromptListener(ContentShowView contentShowView, ContentShowActivity paramContentShowActivity)
  {
    this.owner = contentShowView;
  }

  @Override
  public final void onDownloadStart(String paramString1, String paramString2, String paramString3, String paramString4, long paramLong)
  {
    new AlertDialog.Builder(this.owner.activity).setIcon(2130837614).setTitle(2131165216).setMessage(this.owner.activity.getString(2131165353)).setPositiveButton(2131165213, new DownloadOpenListener(this, paramString1)).setNegativeButton(2131165214, new DownloadCancelListener(this)).show();
  }
}
