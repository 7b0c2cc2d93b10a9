/*
 * Runs on the main thread after ListLoadRunnable has stored a successful result, and merges that
 * page into the activity's category or commodity list. A reload clears both lists. Otherwise the
 * trailing more placeholder is removed and new items are appended after the existing rows. A new
 * placeholder is added while pages remain. Then the adapter is replaced or refreshed, the menu
 * actions and title are updated, and loading is cleared.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.R;

import java.util.Iterator;

final class ListUpdateRunnable
	implements Runnable
{
	private ListLoadRunnable task;

	ListUpdateRunnable(ListLoadRunnable listloadrunnable){
		super();
		task = listloadrunnable;
	}

	public final void run(){
		// With reload set, both lists start empty; otherwise only the last more placeholder is
		// stripped, so new items follow the real rows.
		if(CListFullActivity.isReload(task.activity)) {
			CListFullActivity.getCategories(task.activity).clear();
			CListFullActivity.getCommodities(task.activity).clear();
		} else {
			if(CListFullActivity.getCategories(task.activity).size() > 0 && CListFullActivity.getCategories(task.activity).get(CListFullActivity.getCategories(task.activity).size() - 1) instanceof FullMoreCategoryItem)
				CListFullActivity.getCategories(task.activity).remove(CListFullActivity.getCategories(task.activity).size() - 1);
			if(CListFullActivity.getCommodities(task.activity).size() > 0 && CListFullActivity.getCommodities(task.activity).get(CListFullActivity.getCommodities(task.activity).size() - 1) instanceof FullMoreCommodityItem)
				CListFullActivity.getCommodities(task.activity).remove(CListFullActivity.getCommodities(task.activity).size() - 1);
		}
		// Categories take precedence; commodities are used only when the page has no categories,
		// and if both are empty the list is left as it stands.
		if(task.activity.result.categories.size() > 0) {
			Iterator listdatav = task.activity.result.categories.iterator();
			do {
				if(!listdatav.hasNext())
					break;
				Category temp = (Category)listdatav.next();
				CListFullActivity.getCategories(task.activity).add(temp);
			} while(true);
			// Example: page 2 of 3 adds the placeholder, page 3 of 3 does not.
			if(task.activity.result.paging.pageCount > task.activity.page)
				CListFullActivity.getCategories(task.activity).add(new FullMoreCategoryItem(task.activity.getString(R.string.seemore)));
			// Later pages reuse the current adapter; if it is not a FullListAdapter the cast
			// fails, the exception is swallowed, and the list is not refreshed.
			if(task.activity.page > 1){
				try {
					FullListAdapter listAdapter = (FullListAdapter)task.activity.listView.getAdapter();
					listAdapter.items = CListFullActivity.getCategories(task.activity);
					listAdapter.notifyDataSetChanged();
				}
				catch (Exception exception2) { }
			} else {
				// The first page installs a new adapter, which reads the categories list in its
				// constructor.
				task.activity.listView.setAdapter(new FullListAdapter(task.activity, task.activity));
			}
		} else if(task.activity.result.commodities.size() > 0) {
			Iterator itemdatav = task.activity.result.commodities.iterator();
			do {
				if(!itemdatav.hasNext())
					break;
				CommodityItem temp = (CommodityItem)itemdatav.next();
				CListFullActivity.getCommodities(task.activity).add(temp);
			} while(true);
			if(task.activity.result.paging.pageCount > task.activity.page)
				CListFullActivity.getCommodities(task.activity).add(new FullMoreCommodityItem(task.activity.getString(R.string.seemore)));
			if(task.activity.page > 1){
				try {
					// Same reuse as the category branch, expecting a FullCommodityAdapter.
					FullCommodityAdapter listAdapter = (FullCommodityAdapter)task.activity.listView.getAdapter();
                    listAdapter.items = CListFullActivity.getCommodities(task.activity);
					listAdapter.notifyDataSetChanged();
				}
				catch (Exception exception3) { }
			} else
				task.activity.listView.setAdapter(new FullCommodityAdapter(task.activity, task.activity));
		}
		// Each run adds a type-102 action at the end of result.actions and, unless
		// hideMessageAction is set, a type-100 action at index 0, before the menu is built from
		// them.
		ActionInfo refreshinfo = new ActionInfo();
		refreshinfo.type = 102;
		task.activity.result.actions.add(refreshinfo);
		if(!MyApplication.hideMessageAction){
			ActionInfo msginfo = new ActionInfo();
			msginfo.type = 100;
			task.activity.result.actions.add(0, msginfo);
		}
		// Inside a group, the group's static menu bar and title receive the actions and title
		// instead of the activity's own.
		if(!task.activity.inGroup) {
			task.activity.menuBar.menuList.setAdapter(new ActionMenuAdapter(task.activity, task.activity, task.activity.result.actions));
			task.activity.titleText.setText(Html.fromHtml(task.activity.result.title));
		} else {
			ContentActivityGroup.menuBar.menuList.setAdapter(new ActionMenuAdapter(task.activity, task.activity, task.activity.result.actions));
			ContentActivityGroup.groupTitleText.setText(Html.fromHtml(task.activity.result.title));
		}
		// Cleared last, after the adapter and menu are set, so further loads can start only once
		// this page is shown.
		task.activity.loading = false;
	}
}
