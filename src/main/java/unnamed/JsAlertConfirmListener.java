package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK of a page's JS alert: answers the alert, so the page's script goes on.
 */
final class JsAlertConfirmListener implements DialogInterface.OnClickListener {
    private JsResult result;

    JsAlertConfirmListener(JsAlertChromeClient jsAlertChromeClient, JsResult result) {
        this.result = result;
    }

    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
