/*
 * Replaces the WebView's JavaScript alert with a native dialog built on the given activity,
 * showing the page's message under a fixed title.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

public final class AlertChromeClient extends WebChromeClient {
    private ContentShowActivity activity;

    public AlertChromeClient(ContentShowActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true tells the WebView the alert is handled here; the dialog is not cancelable, so
     * its close button, whose listener gets the JsResult, is the way out.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(this.activity).setTitle(R.string.dialog_title).setMessage(message).setNegativeButton(R.string.dialog_close, new AlertDismissListener(result));
        b.setCancelable(false);
        b.create();
        b.show();
        return true;
    }
}
