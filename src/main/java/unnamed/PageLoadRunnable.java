/*
 * Fetches one page of list data on a worker thread and posts the result to the activity's handler.
 * On a success status it copies the server's page count and page number into the activity before
 * PageUpdateRunnable runs. A failure status goes to ErrorPostRunnable and an exception to
 * ExceptionPostRunnable.
 */
package unnamed;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

public final class PageLoadRunnable implements Runnable
{
    final CListGridImgTxtActivity activity;

    public PageLoadRunnable(CListGridImgTxtActivity context)
    {
        activity = context;
    }

    @Override
    public final void run()
    {
        activity.isLoading = true;

        try
        {
            activity.listData = Dialogs.loadList(activity,activity.listAction, activity.currentPage,0, activity.isRefresh);
            // Only the first fetch after a refresh request passes isRefresh as true.
            activity.isRefresh=false;

            if (!activity.listData.status.success)
                activity.handler.post(new ErrorPostRunnable(this, activity.listData.status, activity.listData.status.message));
            else
            {
                activity.pageCount = activity.listData.paging.pageCount;
                activity.currentPage = activity.listData.paging.page;
                activity.handler.post(new PageUpdateRunnable(this));
            }
        }
        catch (Exception e)
        {
            // Only the exception path resets the dialog and flag here.
            activity.progressDialog.dismiss();
            activity.isLoading = false;

            activity.handler.post(new ExceptionPostRunnable(this, e));
        }
    }
}
