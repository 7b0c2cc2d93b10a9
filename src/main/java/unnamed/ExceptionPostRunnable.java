package unnamed;

/**
 * Shown when the image-text grid's request fails: the message with Retry, which shows the progress
 * dialog again and reruns the load.
 */
final class ExceptionPostRunnable implements Runnable {
	private PageLoadRunnable loader;
	private Exception error;

	ExceptionPostRunnable(PageLoadRunnable loader, Exception e) {
		this.loader = loader;
		error = e;
	}

	public final void run() {
		ListDialogs.showRetry(loader.activity, error, new ImgTxtDialogListener(loader.activity, null));
	}
}
