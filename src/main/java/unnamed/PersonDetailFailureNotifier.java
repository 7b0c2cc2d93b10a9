/*
 * Handles the server refusing the person page: clears the loading flag and dismisses the spinner,
 * then alerts with the status message.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.PersonDetailPageActivity;
import cn.ralrotra.client1584647.R;

/**
 * Posted when the server refuses the person page: ends the load and shows the message, with Retry unless the
 * server forbids it.
 */
final class PersonDetailFailureNotifier implements Runnable {
	private PersonDetailLoader loader;
	private ErrorInfo status;

	PersonDetailFailureNotifier(PersonDetailLoader loader, ErrorInfo status) {
		this.loader = loader;
		this.status = status;
	}

	@Override
	public final void run() {
		PersonDetailPageActivity.setLoading(loader.activity, false);
		PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
		// Cancel has no listener, so it only closes the alert and the load stays ended.
		AlertDialog.Builder b = new AlertDialog.Builder(loader.activity).setTitle(R.string.alert).setMessage(status.message).setNegativeButton(R.string.cancel, null);
		// When the status disables retry, only Cancel is offered.
		if (!status.retryDisabled) {
			b.setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Retry shows the spinner again before starting the same loader on a fresh
					// thread.
					PersonDetailPageActivity.getProgressDialog(loader.activity).show();
					new Thread(loader).start();
				}
			});
		}
		b.show();
	}
}
