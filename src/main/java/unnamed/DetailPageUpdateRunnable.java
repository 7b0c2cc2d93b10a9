/*
 * Reapplies the loaded detail's menu list and HTML title, choosing between the activity's own bar
 * and the shared ContentActivityGroup bar in the same way as DetailPageShowRunnable. Unlike that
 * class, it leaves the loading flag untouched.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

public final class DetailPageUpdateRunnable implements Runnable
{
    private CommodityDetailPageActivity activity;

    public DetailPageUpdateRunnable(CommodityDetailPageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // With a null detail the bars are left as they are.
        if (CommodityDetailPageActivity.getDetail(activity) != null)
        {
            if (!CommodityDetailPageActivity.isInGroup(activity))
            {
                activity.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).menuList);
                activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));
            }
            else
            {
                ContentActivityGroup.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).menuList);
                ContentActivityGroup.groupTitleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));
            }
        }
    }
}
