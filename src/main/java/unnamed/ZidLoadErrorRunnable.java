package unnamed;

/**
 * Runs on the UI thread when the ZID list could not be loaded: the error with a Retry button that
 * loads the same page again.
 */
final class ZidLoadErrorRunnable implements Runnable {
	final ZIDListLoader loader;
	private Exception error;

	ZidLoadErrorRunnable(ZIDListLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		ListDialogs.showRetry(loader.manager, error, new RetryDialogClickListener(this));
	}
}
