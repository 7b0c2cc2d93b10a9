/*
 * Replaces the web view's built-in JavaScript alert with the app's own dialog showing the alert
 * text.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WebActivity;

final class JsAlertChromeClient extends WebChromeClient {
    JsAlertChromeClient(WebActivityHolder webActivityHolder,
            WebActivity webActivity) {
        owner = webActivityHolder;
    }

    public final boolean onJsAlert(WebView webView, String url, String message,
                                   final JsResult r) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(owner
                .activity)).setTitle(R.string.info).setMessage(message).setPositiveButton(
                R.string.ok, new JsAlertConfirmListener(this, r));
        // Not cancelable, so OK is the dialog's only way out and its listener receives the
        // JsResult.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // true tells the WebView the alert is handled here, so it shows none of its own.
        return true;
    }

    private WebActivityHolder owner;
}
