/*
 * Starts loading the next CListActivity page when the list is scrolled to its last row.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import cn.ralrotra.client1584647.CListActivity;
import cn.ralrotra.client1584647.R;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	private CListLayout layout;

	/**
	 * First visible index of the last trigger; starts at -1 so the first time the end is reached
	 * it can fire.
	 */
	private int lastFirstIndex;

	LoadMoreScrollListener(CListLayout layout, CListActivity activity){
		super();
		this.layout = layout;
		lastFirstIndex = -1;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstIndex, int count, int total) {
		// Fires when the list overflows the screen, the last row is visible, and the first index
		// changed: 5 visible of 12 total fires at index 7.
		if(count < total && firstIndex + count == total && firstIndex != lastFirstIndex){
			lastFirstIndex = firstIndex;
			// No load starts on the last page or while a load runs; lastFirstIndex is already
			// updated, so the same index won't retry.
			if(layout.activity.page < layout.activity.pageCount && !layout.activity.loading){
				// Child count - 1 is the last visible row, which is the more placeholder whose
				// content is replaced by a progress bar.
				View child = absListView.getChildAt(count - 1);
				CListActivity.setReload(layout.activity, false);
				child.findViewById(R.id.categoryButton).setVisibility(View.GONE);
				child.findViewById(R.id.categoryTitle).setVisibility(View.GONE);
				child.findViewById(R.id.categoryHistoryTitle).setVisibility(View.GONE);
				child.findViewById(R.id.categoryProgressBar).setVisibility(View.VISIBLE);
				// Incremented before the loader starts, so the loader asks for the following page.
				layout.activity.page = layout.activity.page + 1;
				new Thread(CListActivity.getLoader(layout.activity)).start();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
