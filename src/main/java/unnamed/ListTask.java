/*
 * Loads one grid page, stores it in the activity and posts a success, refusal or retry runnable to
 * its handler.
 */
package unnamed;

import cn.ralrotra.client1584647.CListGridActivity;

/**
 * Loads the image grid's page on a worker thread and posts every view change to the activity's
 * handler.
 */
public final class ListTask implements Runnable {
	final CListGridActivity activity;

	public ListTask(CListGridActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// Set before the request; this method clears it only when an exception is thrown.
		activity.loading = true;
		try {
			activity.listData = Dialogs.loadList(activity, activity.actionItem, activity.page, 0, CListGridActivity.isRefresh(activity));
			if (!activity.listData.status.success) {
				activity.handler.post(new GridLoadFailedRunnable(this, activity.listData.status, activity.listData.status.message));
				return;
			}
			// pageCount and page come from the server's paging before the refresh is posted.
			activity.pageCount = activity.listData.paging.pageCount;
			activity.page = activity.listData.paging.page;
			activity.handler.post(new RefreshRunnable(this));
		} catch (Exception e) {
			activity.loading = false;
			activity.handler.post(new RetryTask(this, e));
		}
	}
}
