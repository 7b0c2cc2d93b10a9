/*
 * Retry button handler: it shows the grid activity's spinner again, reached through the retry
 * task, and restarts the load on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridRetryClickListener implements DialogInterface.OnClickListener {
	GridRetryClickListener(RetryTask retryTask) {
		this.retryTask = retryTask;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		this.retryTask.task.activity.progressDialog.show();
		new Thread(CListGridActivity.getLoadTask(this.retryTask.task.activity)).start();
	}
	
	private RetryTask retryTask;
}
