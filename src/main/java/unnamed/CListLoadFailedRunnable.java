package unnamed;

/**
 * Shown when the server refuses the simple list: the status's actions, Retry and Cancel.
 */
final class CListLoadFailedRunnable implements Runnable {
	private CListLoadRunnable loader;
	private ErrorInfo status;
	private String message;

	CListLoadFailedRunnable(CListLoadRunnable loader, ErrorInfo status, String message) {
		this.loader = loader;
		this.status = status;
		this.message = message;
	}

	public final void run() {
		// The failed load is over, so paging and Retry may start another.
		loader.activity.loading = false;
		CharSequence[] items = ListDialogs.items(loader.activity, status);
		ListDialogs.showRefusal(loader.activity, message, items, new ItemDialogListener(loader.activity, status, items));
	}
}
