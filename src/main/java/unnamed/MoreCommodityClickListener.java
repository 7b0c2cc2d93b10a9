package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.R;

/**
 * The see-more row of the full list's commodities: shows its spinner and loads the next page.
 */
final class MoreCommodityClickListener implements View.OnClickListener {
	private CListFullActivity activity;

	MoreCommodityClickListener(CListFullActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		CListFullActivity.hideMenu(activity);
		CListFullActivity.setReload(activity, false);
		view.findViewById(R.id.categoryTitle).setVisibility(View.GONE);
		view.findViewById(R.id.categoryProgressBar).setVisibility(View.VISIBLE);
		activity.page++;
		new Thread(CListFullActivity.getLoader(activity)).start();
	}
}
