package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.R;

/**
 * Runs on the UI thread when the ZID list could not be loaded: a dialog with the error and a
 * Retry button that loads the same page again.
 */
final class ZidLoadErrorRunnable implements Runnable {
	final ZIDListLoader loader;
	/** Kept for the log; the dialog shows a plain message. */
	private Exception error;

	ZidLoadErrorRunnable(ZIDListLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		if (loader.manager.isFinishing())
			return;
		error.printStackTrace();
		// A tab of ContentActivityGroup shows its dialogs through the group.
		new AlertDialog.Builder(loader.manager.getParent() != null ? loader.manager.getParent() : loader.manager)
				.setTitle(R.string.alert_title)
				.setMessage(R.string.page_loaderror)
				.setPositiveButton(R.string.button_retry, new RetryDialogClickListener(this))
				.setNegativeButton(R.string.button_cancel, null)
				.show();
	}
}
