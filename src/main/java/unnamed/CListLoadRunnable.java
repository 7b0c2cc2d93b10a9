/*
 * Loads one page of the simple list off the UI thread and records the server's paging. The outcome
 * goes to one of three runnables posted on the activity's handler: list update, refusal or
 * exception.
 */
package unnamed;

import cn.ralrotra.client1584647.CListActivity;

public final class CListLoadRunnable
	implements Runnable
{
	final CListActivity activity;

	public CListLoadRunnable(CListActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Runs on a worker thread and posts every view change to the activity's handler.
	 */
	public final void run()
	{
		activity.loading = true;
		try {
			activity.result = Dialogs.loadList(activity, activity.actionItem, activity.page, 0, activity.firstLoad);
			// This is cleared only after loadList returns, so a first load that throws is retried
			// as a first load.
			activity.firstLoad = false;
			if(!activity.result.status.success){
				activity.handler.post(new CListLoadFailedRunnable(this, activity.result.status, activity.result.status.message));
				return;
			}
			// The page numbers are taken from the server's answer, not from the page that was
			// requested.
			activity.pageCount = activity.result.paging.pageCount;
			activity.page = activity.result.paging.page;
			activity.handler.post(new ListUpdateTask(this));
		} catch (Exception e) {
			activity.loading = false;
			activity.handler.post(new CListLoadErrorRunnable(this, e));
		}
	}
}
