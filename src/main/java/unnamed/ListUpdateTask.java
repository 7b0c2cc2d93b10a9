/*
 * Merges a freshly loaded page into CListActivity's category or commodity list on the main thread,
 * much like ListUpdateRunnable does for the full list. A reload clears both lists; otherwise the
 * trailing more placeholder is dropped so new items append after real rows. The menu is refreshed
 * when rows already exist and set up otherwise. Items are then added, a placeholder is appended
 * while pages remain, and the adapter is replaced on page 1 or refreshed later. Finally the menu
 * bar and title are updated and loading is cleared.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;

import java.util.Iterator;

final class ListUpdateTask
	implements Runnable
{
	private CListLoadRunnable task;

	ListUpdateTask(CListLoadRunnable loader){
		super();
		task = loader;
	}

	@Override
	public final void run() {
		if(CListActivity.isReload(task.activity)) {
			CListActivity.getCategories(task.activity).clear();
			CListActivity.getCommodities(task.activity).clear();
		} else {
			if(CListActivity.getCategories(task.activity).size() > 0 && CListActivity.getCategories(task.activity).get(CListActivity.getCategories(task.activity).size() - 1) instanceof MoreCategoryItem)
				CListActivity.getCategories(task.activity).remove(CListActivity.getCategories(task.activity).size() - 1);
			if(CListActivity.getCommodities(task.activity).size() > 0 && CListActivity.getCommodities(task.activity).get(CListActivity.getCommodities(task.activity).size() - 1) instanceof MoreCommodityItem)
				CListActivity.getCommodities(task.activity).remove(CListActivity.getCommodities(task.activity).size() - 1);
		}
    	// Tested after trimming placeholders and before adding new items: rows kept from earlier
    	// pages mean refreshMenu, none mean setupMenu.
    	if(CListActivity.getCategories(task.activity).size() > 0 || CListActivity.getCommodities(task.activity).size() > 0)
    		CListActivity.refreshMenu(task.activity, task.activity.result.actions);
    	else
    		task.activity.setupMenu(task.activity.result.actions);
		if(task.activity.result.categories.size() > 0) {
			Iterator<Category> listdatav = task.activity.result.categories.iterator();
			do {
				if(!listdatav.hasNext())
					break;
				Category temp = listdatav.next();
				CListActivity.getCategories(task.activity).add(temp);
			} while(true);
			// Example: page 1 of 4 appends a MoreCategoryItem, page 4 of 4 does not.
			if(task.activity.result.paging.pageCount > task.activity.page)
				CListActivity.getCategories(task.activity).add(new MoreCategoryItem(task.activity.getString(R.string.seemore)));
			if(task.activity.page > 1){
				try {
					// On later pages, a failed cast to CategoryListAdapter is swallowed, and the
					// visible list is then not refreshed.
					CategoryListAdapter adapter = (CategoryListAdapter)task.activity.listView.getAdapter();
					adapter.items = CListActivity.getCategories(task.activity);
					adapter.notifyDataSetChanged();
				}
				catch (Exception exception2) { }
			} else {
	    		CategoryListAdapter listadapter = new CategoryListAdapter(task.activity, task.activity);
	    		task.activity.listView.setAdapter(listadapter);
	    		listadapter.notifyDataSetChanged();
			}
		} else if(task.activity.result.commodities.size() > 0) {
			Iterator<CommodityItem> itemdatav = task.activity.result.commodities.iterator();
			do {
				if(!itemdatav.hasNext())
					break;
				CommodityItem temp = itemdatav.next();
				CListActivity.getCommodities(task.activity).add(temp);
			} while(true);
			if(task.activity.result.paging.pageCount > task.activity.page)
				CListActivity.getCommodities(task.activity).add(new MoreCommodityItem(task.activity.getString(R.string.seemore)));
			if(task.activity.page > 1){
				try {
					CListCommodityAdapter listAdapter = (CListCommodityAdapter)task.activity.listView.getAdapter();
					listAdapter.items = CListActivity.getCommodities(task.activity);
					listAdapter.notifyDataSetChanged();
				}
				catch (Exception exception3) { }
			} else
				task.activity.listView.setAdapter(new CListCommodityAdapter(task.activity, task.activity));
		}
    	// Outside a group, the activity's own menu bar and title are used; inside one, the group's
    	// static ones.
    	if(!CListActivity.isInGroup(task.activity)){
			task.activity.menuBar.setlistAdapter(task.activity, task.activity.result.actions);
			task.activity.titleText.setText(Html.fromHtml(task.activity.result.title));
    	} else {
			ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.result.actions);
			ContentActivityGroup.groupTitleText.setText(Html.fromHtml(task.activity.result.title));
    	}
    	// Cleared last, which lets LoadMoreScrollListener request the next page.
    	task.activity.loading = false;
	}
}
