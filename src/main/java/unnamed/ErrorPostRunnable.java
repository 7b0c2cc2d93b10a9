package unnamed;

/**
 * Shown when the server refuses the image-text grid: the status's actions, Retry and Cancel.
 */
final class ErrorPostRunnable implements Runnable {
	private PageLoadRunnable loader;
	private ErrorInfo status;
	private String message;

	ErrorPostRunnable(PageLoadRunnable loader, ErrorInfo status, String message) {
		this.loader = loader;
		this.status = status;
		this.message = message;
	}

	public final void run() {
		loader.activity.progressDialog.dismiss();
		loader.activity.isLoading = false;
		CharSequence[] items = ListDialogs.items(loader.activity, status);
		ListDialogs.showRefusal(loader.activity, message, items, new ImgTxtDialogListener(loader.activity, status));
	}
}
