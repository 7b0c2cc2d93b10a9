/*
 * Starts loading the next page of the full list when the more row is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.R;

final class LoadMoreClickListener implements View.OnClickListener {
	private FullListAdapter adapter;

	LoadMoreClickListener(FullListAdapter fullListAdapter){
		super();
		adapter = fullListAdapter;
	}

	@Override
	public final void onClick(View view) {
        CListFullActivity.hideMenu(adapter.activity);
        // Reload false makes ListUpdateRunnable keep existing rows and append the new page.
        CListFullActivity.setReload((CListFullActivity)adapter.context, false);
        view.findViewById(R.id.categoryTitle).setVisibility(View.GONE);
        view.findViewById(R.id.categoryHistoryTitle).setVisibility(View.GONE);
        // Swaps the row's title for a progress bar while the page loads.
        view.findViewById(R.id.categoryProgressBar).setVisibility(View.VISIBLE);
        ((CListFullActivity)adapter.context).page++;
        new Thread(CListFullActivity.getLoader((CListFullActivity)adapter.context)).start();
	}
}
