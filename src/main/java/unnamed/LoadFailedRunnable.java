package unnamed;

/**
 * Shown when the server refuses the full list: the status's actions, Retry and Cancel.
 */
final class LoadFailedRunnable implements Runnable {
	private ListLoadRunnable loader;
	private ErrorInfo status;
	private String message;

	LoadFailedRunnable(ListLoadRunnable loader, ErrorInfo status, String message) {
		this.loader = loader;
		this.status = status;
		this.message = message;
	}

	public final void run() {
		// The failed load is over, so paging and Retry may start another.
		loader.activity.loading = false;
		CharSequence[] items = ListDialogs.items(loader.activity, status);
		ListDialogs.showRefusal(loader.activity, message, items, new ItemDialogClickListener(loader.activity, status, items));
	}
}
