/*
 * Runs on the UI thread after a successful detail load and fills the menu bar and title from the
 * loaded detail. A standalone activity uses its own menuBar and titleText, and one hosted in
 * ContentActivityGroup uses the group's static bar and title. It then clears the loading flag so
 * another load may begin.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class DetailPageShowRunnable implements Runnable
{
    private DetailPageLoadRunnable loader;

    DetailPageShowRunnable(DetailPageLoadRunnable task)
    {
        loader = task;
    }

    @Override
    public final void run()
    {
        if (!CommodityDetailPageActivity.isInGroup(loader.activity))
        {
            loader.activity.menuBar.setlistAdapter(loader.activity, CommodityDetailPageActivity.getDetail(loader.activity).menuList);
            loader.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(loader.activity).title));
        }
        else
        {
            ContentActivityGroup.menuBar.setlistAdapter(loader.activity, CommodityDetailPageActivity.getDetail(loader.activity).menuList);
            ContentActivityGroup.groupTitleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(loader.activity).title));
        }

        CommodityDetailPageActivity.setLoading(loader.activity, false);
    }
}
