/*
 * Retry button of the detail load-error dialog. It reaches the activity through the failed task's
 * loader, shows the progress dialog again and starts the load task on a new thread. The failed
 * load has already cleared the loading flag, so the new run can proceed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;

final class CommodityRetryClickListener implements DialogInterface.OnClickListener
{
    private DetailLoadErrorRunnable parent;

    CommodityRetryClickListener(DetailLoadErrorRunnable exceptionHolder)
    {
        parent = exceptionHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        CommodityDetailPageActivity.getProgressDialog(parent.loader.activity).show();
        new Thread(CommodityDetailPageActivity.getLoadTask(parent.loader.activity)).start();
    }
}
