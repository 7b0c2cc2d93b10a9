/*
 * Loads a commodity detail page on a worker thread and hands the outcome to the activity's handler
 * for the UI thread. The loading flag keeps two loads from running at once; it is set here and
 * cleared by DetailPageShowRunnable after success, or in the catch after an exception. A failure
 * status goes to DetailErrorRunnable, a thrown exception to DetailLoadErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

public final class DetailPageLoadRunnable implements Runnable
{
    final CommodityDetailPageActivity activity;

    public DetailPageLoadRunnable(CommodityDetailPageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!CommodityDetailPageActivity.isLoading(activity))
        {
            CommodityDetailPageActivity.setLoading(activity, true);

            Dialogs.log("ZhuiDebug", "StartLoadingHtml");
            try
            {
                CommodityDetailPageActivity.setDetail(activity,Dialogs.loadDetail(activity, CommodityDetailPageActivity.getActionItem(activity).actionId, CommodityDetailPageActivity.getActionItem(activity).sourceId, "", CommodityDetailPageActivity.getActionItem(activity).zidSuffix, 1, 0, "", "", 200, CommodityDetailPageActivity.getActionItem(activity), true));

                Dialogs.log("ZhuiDebug", "EndLoadingHtml");

                if (!CommodityDetailPageActivity.getDetail(activity).status.success)
                    CommodityDetailPageActivity.getHandler(activity).post(new DetailErrorRunnable(this, CommodityDetailPageActivity.getDetail(activity).status));
                else
                {
                    // The HTML body is handed to showContent on this worker thread, before the
                    // title and menu are posted.
                    activity.showContent(activity, CommodityDetailPageActivity.getDetail(activity).body.html);
                    CommodityDetailPageActivity.getHandler(activity).post(new DetailPageShowRunnable(this));
                    CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                }
            }
            catch (Exception e)
            {
                // Clearing the flag first lets a retry from the error dialog start a new load.
                CommodityDetailPageActivity.setLoading(activity, false);
                CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                CommodityDetailPageActivity.getHandler(activity).post(new DetailLoadErrorRunnable(this, e));
            }
        }
    }
}
