/*
 * Loads one page of the full list off the main thread, writes the result into the activity, and
 * posts runnables to the activity's handler to update the UI.
 */
package unnamed;

import cn.ralrotra.client1584647.CListFullActivity;

public final class ListLoadRunnable
	implements Runnable
{
	final CListFullActivity activity;

	public ListLoadRunnable(CListFullActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		// Marks a load in progress; the more row in FullListAdapter checks this flag before it
		// attaches its click listener.
		activity.loading = true;
		try {
			activity.result = Dialogs.loadList(activity, activity.listAction, activity.page, 0, activity.firstLoad);
			// firstLoad is passed true only to the first request and cleared after it.
			activity.firstLoad = false;
			if(!activity.result.status.success){
				activity.handler.post(new LoadFailedRunnable(this, activity.result.status, activity.result.status.message));
				return;
			}
			activity.handler.post(new LoadSuccessRunnable(this));
			// page and pageCount are stored before ListUpdateRunnable is posted, because it reads
			// them to decide on the more row and on reusing the adapter.
			activity.pageCount = activity.result.paging.pageCount;
			activity.page = activity.result.paging.page;

			activity.handler.post(new ListUpdateRunnable(this));
		} catch (Exception e) {
			// On an exception the flag is cleared here, since ListUpdateRunnable, which clears it
			// on success, is never posted.
			activity.loading = false;
			activity.handler.post(new LoadErrorRunnable(this, e));
		}
	}
}
