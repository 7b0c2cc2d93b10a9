/*
 * Retries the CListActivity load from an error dialog by starting the activity's loader on a new
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListActivity;

final class RetryDialogListener implements android.content.DialogInterface.OnClickListener {
	private CListLoadErrorRunnable task;

	RetryDialogListener(CListLoadErrorRunnable errorRunnable){
		super();
		task = errorRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int position) {
		new Thread(CListActivity.getLoader(task.loader.activity)).start();
	}
}
