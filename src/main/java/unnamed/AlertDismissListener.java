package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK of a page's JavaScript alert: answers the alert, so the page's script goes on.
 */
final class AlertDismissListener implements DialogInterface.OnClickListener {
	private JsResult result;

	AlertDismissListener(JsResult result) {
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
