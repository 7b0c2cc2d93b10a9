/*
 * Applies a finished grid load to the screen: it merges the loaded categories or commodities into
 * the activity's lists, sets or updates the grid adapter, refreshes the menu and title, and ends
 * the loading state. It touches views, so it must run on the UI thread.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;

import java.util.ArrayList;

final class RefreshRunnable implements Runnable {
	private ListTask task;

	RefreshRunnable(ListTask task) {
		this.task = task;
	}

	public final void run() {
		// A refresh, as set by a banner click, drops the old items before new ones are added.
		if (CListGridActivity.isRefresh(this.task.activity)) {

			CListGridActivity.getCategories(this.task.activity).clear();
			CListGridActivity.getCommodities(this.task.activity).clear();
		}
		
		// Empty lists mean a first fill, so the menu is built; otherwise the existing menu is
		// refreshed.
		if (CListGridActivity.getCategories(this.task.activity).size() <= 0 && CListGridActivity.getCommodities(this.task.activity).size() <= 0) {
			this.task.activity.initMenu(this.task.activity.listData.actions);
		} else {
			CListGridActivity.refreshMenu(this.task.activity, this.task.activity.listData.actions);
		}
		
		// Categories take precedence: commodities are only used when this load returned no
		// categories.
		if (this.task.activity.listData.categories.size() > 0) {
			for (Category item : (ArrayList<Category>) this.task.activity.listData.categories){
				CListGridActivity.getCategories(this.task.activity).add(item);
			}
			
			// Later pages update the current adapter with the grown list and notify it; if the
			// adapter is of another type the cast throws, the exception is swallowed and the grid
			// stays unchanged.
			if (this.task.activity.page > 1) {
				try{
					GridImageAdapter adapter = (GridImageAdapter) this.task.activity.gridView.getAdapter();
					adapter.items = CListGridActivity.getCategories(this.task.activity);
					adapter.notifyDataSetChanged();
				}catch(Exception e){
					
				}
			}else{
				this.task.activity.gridView.setAdapter(new GridImageAdapter(this.task.activity, this.task.activity));
			}
		} else {
			if (this.task.activity.listData.commodities.size() > 0) {
				for (CommodityItem item : (ArrayList<CommodityItem>) this.task.activity.listData.commodities){
					CListGridActivity.getCommodities(this.task.activity).add(item);
				}
				
				if (this.task.activity.page > 1) {
					try{
						GridBannerAdapter adapter = (GridBannerAdapter) this.task.activity.gridView.getAdapter();
						adapter.items = CListGridActivity.getCommodities(this.task.activity);
						adapter.notifyDataSetChanged();
					}catch(Exception e){
						
					}
				}else{
					this.task.activity.gridView.setAdapter(new GridBannerAdapter(this.task.activity, this.task.activity));
				}
			} 
		}
		
		if (!this.task.activity.innerMode) {
			this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.listData.actions);
			this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.listData.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(this.task.activity, this.task.activity.listData.actions);
			ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.task.activity.listData.title));
		}
		// loading is cleared and the spinner dismissed only after the grid, menu and title are
		// updated.
		this.task.activity.loading = false;
		this.task.activity.progressDialog.dismiss();
	}
}
