package unnamed;

/**
 * Shown when the full list's request fails: the message with Retry, which reruns the loader.
 */
final class LoadErrorRunnable implements Runnable {
	final ListLoadRunnable loader;
	private Exception error;

	LoadErrorRunnable(ListLoadRunnable loader, Exception e) {
		this.loader = loader;
		error = e;
	}

	public final void run() {
		ListDialogs.showRetry(loader.activity, error, new RetryClickListener(this));
	}
}
