package unnamed;

/**
 * Shown when the image grid's request fails: the message with Retry, which shows the progress
 * dialog again and reruns the load.
 */
final class RetryTask implements Runnable {
	final ListTask task;
	private Exception error;

	RetryTask(ListTask task, Exception e) {
		this.task = task;
		error = e;
	}

	public final void run() {
		task.activity.progressDialog.dismiss();
		ListDialogs.showRetry(task.activity, error, new GridRetryClickListener(this));
	}
}
