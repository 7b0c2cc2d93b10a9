package unnamed;

/**
 * Shown when the simple list's request fails: the message with Retry, which reruns the loader.
 */
final class CListLoadErrorRunnable implements Runnable {
	final CListLoadRunnable loader;
	private Exception error;

	CListLoadErrorRunnable(CListLoadRunnable loader, Exception e) {
		this.loader = loader;
		error = e;
	}

	public final void run() {
		ListDialogs.showRetry(loader.activity, error, new RetryDialogListener(this));
	}
}
