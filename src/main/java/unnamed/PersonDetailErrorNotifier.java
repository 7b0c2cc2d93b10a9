/*
 * Shows a person-page load error in an alert with the no-network icon, the exception's message,
 * Retry and Cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.PersonDetailPageActivity;
import cn.ralrotra.client1584647.R;

/**
 * Posted when the person page could not be loaded: the error with Retry, which loads again.
 */
final class PersonDetailErrorNotifier implements Runnable {
	private PersonDetailLoader loader;
	private Exception error;

	PersonDetailErrorNotifier(PersonDetailLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		// Cancel has no listener, so it only closes the alert and the loader is not run again.
		new AlertDialog.Builder(loader.activity).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(error.getMessage()).setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Retry shows the spinner again, then reruns the same loader on a new thread.
				PersonDetailPageActivity.getProgressDialog(loader.activity).show();
				new Thread(loader).start();
			}
		}).setNegativeButton(R.string.cancel, null).show();
	}
}
