package unnamed;

/**
 * Shown when the server refuses the image grid: the status's actions, Retry and Cancel.
 */
final class GridLoadFailedRunnable implements Runnable {
	private ListTask task;
	private ErrorInfo status;
	private String message;

	GridLoadFailedRunnable(ListTask task, ErrorInfo status, String message) {
		this.task = task;
		this.status = status;
		this.message = message;
	}

	public final void run() {
		task.activity.progressDialog.dismiss();
		task.activity.loading = false;
		CharSequence[] items = ListDialogs.items(task.activity, status);
		ListDialogs.showRefusal(task.activity, message, items, new GridDialogClickListener(task.activity, status, items));
	}
}
