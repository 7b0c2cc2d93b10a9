/*
 * Merges a freshly loaded page into the activity's category or commodity list on the UI thread and
 * binds it to the grid. Both lists are cleared when shouldClear says so; otherwise a trailing
 * placeholder is removed. The menu is then refreshed or rebuilt, the page's categories (or else
 * its commodities) are appended, and the grid either updates its existing adapter from page 2
 * onward or gets a new one on page 1. Last, it sets the title and menu bar, clears isLoading and
 * dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

import java.util.ArrayList;

final class PageUpdateRunnable implements Runnable
{
    private PageLoadRunnable task;

    PageUpdateRunnable(PageLoadRunnable loader)
    {
        task = loader;
    }

    @Override
    public final void run()
    {
        if (CListGridImgTxtActivity.shouldClear(task.activity))
        {
            CListGridImgTxtActivity.getCategoryItems(task.activity).clear();
            CListGridImgTxtActivity.getCommodityItems(task.activity).clear();
        }
        else
        {
            // Drop the trailing placeholder item before appending the new page
            if (CListGridImgTxtActivity.getCategoryItems(task.activity).size() > 0 && (CListGridImgTxtActivity.getCategoryItems(task.activity).get(CListGridImgTxtActivity.getCategoryItems(task.activity).size() - 1) instanceof ProgressItem))
                CListGridImgTxtActivity.getCategoryItems(task.activity).remove(CListGridImgTxtActivity.getCategoryItems(task.activity).size() - 1);
            // The commodity list checks for an ErrorItem at its end, while the category list
            // checks for a ProgressItem.
            if (CListGridImgTxtActivity.getCommodityItems(task.activity).size() > 0 && (CListGridImgTxtActivity.getCommodityItems(task.activity).get(CListGridImgTxtActivity.getCommodityItems(task.activity).size() - 1) instanceof ErrorItem))
                CListGridImgTxtActivity.getCommodityItems(task.activity).remove(CListGridImgTxtActivity.getCommodityItems(task.activity).size() - 1);
        }

        // If items are still present the page is refreshed; an empty page is built from scratch by
        // initMenu.
        if (CListGridImgTxtActivity.getCategoryItems(task.activity).size() > 0 || CListGridImgTxtActivity.getCommodityItems(task.activity).size() > 0)
            CListGridImgTxtActivity.refreshMenu(task.activity, task.activity.listData.actions);
        else
            task.activity.initMenu(task.activity.listData.actions);

        task.activity.onLowMemory();

        // Categories take priority: when a page carries both, its commodities are not added.
        if (task.activity.listData.categories.size() > 0)
        {
            for (Category item : (ArrayList<Category>) task.activity.listData.categories)
            {
                CListGridImgTxtActivity.getCategoryItems(task.activity).add(item);
            }

            // Example: on currentPage 2 the existing adapter is pointed at the grown list and
            // notified; on page 1 a new adapter is installed.
            if (task.activity.currentPage > 1)
            {
                try
                {
                    // If the grid holds a different adapter type, the cast throws and this update
                    // is skipped without notice.
                    ContentAdapter adapter = (ContentAdapter) task.activity.gridView.getAdapter();
                    adapter.items = CListGridImgTxtActivity.getCategoryItems(task.activity);
                    adapter.notifyDataSetChanged();
                }
                catch (Exception ignored)
                {
                }
            }
            else
                task.activity.gridView.setAdapter(new ContentAdapter(task.activity,task.activity));
        }
        else if (task.activity.listData.commodities.size() > 0)
        {
            for (CommodityItem item : (ArrayList<CommodityItem>) task.activity.listData.commodities)
            {
                CListGridImgTxtActivity.getCommodityItems(task.activity).add(item);
            }

            if (task.activity.currentPage > 1)
            {
                try
                {
                    CommodityAdapter adapter = (CommodityAdapter) task.activity.gridView.getAdapter();
                    adapter.items = CListGridImgTxtActivity.getCommodityItems(task.activity);
                    adapter.notifyDataSetChanged();
                }
                catch (Exception ignored)
                {
                }
            }
            else
                task.activity.gridView.setAdapter(new CommodityAdapter(task.activity,task.activity));
        }

        // innerMode picks between the activity's own bar and the shared group bar.
        if (!task.activity.innerMode)
        {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.listData.actions);
            task.activity.titleText.setText(Html.fromHtml(task.activity.listData.title));
        }
        else
        {
            ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.listData.actions);
            ContentActivityGroup.groupTitleText.setText(Html.fromHtml(task.activity.listData.title));
        }

        // These run last, after the adapter change, so a scroll load can start again only once the
        // page is in place.
        task.activity.isLoading = false;
        task.activity.progressDialog.dismiss();
    }
}
