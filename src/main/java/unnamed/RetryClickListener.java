/*
 * Retries the full-list load from an error dialog by running the activity's loader on a new
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListFullActivity;

final class RetryClickListener implements android.content.DialogInterface.OnClickListener {	
	private LoadErrorRunnable task;

	RetryClickListener(LoadErrorRunnable errorRunnable){
		super();
		task = errorRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int position) {
		new Thread(CListFullActivity.getLoader(task.loader.activity)).start();
	}
}
