/*
 * Loads the next page of the image-and-text grid when scrolling reaches the last item.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class ScrollLoadListener implements AbsListView.OnScrollListener {
	private GridImgTxtLayout layout;
	private int lastVisibleIndex;
	

	ScrollLoadListener(GridImgTxtLayout layout, CListGridImgTxtActivity activity) {
		this.layout = layout;
		lastVisibleIndex = -1;
	}

	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Nothing happens when all items already fit on screen.
		if (visibleItemCount < totalItemCount) {
	        if(firstVisibleItem + visibleItemCount == totalItemCount) {
	        	// With 20 items and 6 visible from index 14, the end is reached; remembering 14
	        	// stops repeat loads at the same spot, and the page and loading checks stop loads
	        	// past pageCount or while one runs.
	        	if (firstVisibleItem != lastVisibleIndex && layout.activity.currentPage < layout.activity.pageCount && !layout.activity.isLoading) {
	        		lastVisibleIndex = firstVisibleItem;
	        		CListGridImgTxtActivity.setClear(layout.activity, false);
	        		layout.activity.currentPage += 1;
	        		layout.activity.progressDialog.show();
	        		new Thread(CListGridImgTxtActivity.getLoadTask(layout.activity)).start();
	        	}
	        }
		}
	}

	public final void onScrollStateChanged(AbsListView absLV, int scrollState) {
		
	}
}
