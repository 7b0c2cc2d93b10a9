/*
 * Click handler for a commodity cell: it points the grid activity's current action at the
 * commodity's param and reloads from page one on a background thread behind a spinner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.R;

final class GridBannerClickListener implements View.OnClickListener {
	private GridBannerAdapter adapter;
	private CommodityItem banner;

	GridBannerClickListener(GridBannerAdapter adapter, CommodityItem banner) {
		this.adapter = adapter;
		this.banner = banner;
	}

	public final void onClick(View view) {
		CListGridActivity.beforeNavigate(adapter.activity);
		// Page 1 makes RefreshRunnable set a fresh adapter rather than update the current one.
		adapter.activity.page = 1;
		
		adapter.activity.actionItem.zidSuffix = this.banner.param;
		// The refresh flag makes RefreshRunnable clear both lists before adding the new results.
		CListGridActivity.setRefresh(adapter.activity, true);
		
		adapter.activity.progressDialog = new ProgressDialog(view.getContext());
		adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		adapter.activity.progressDialog.setMessage(adapter.activity.getString(R.string.loading));
		adapter.activity.progressDialog.setCancelable(true);
		adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
		new Thread(CListGridActivity.getLoadTask(adapter.activity)).start();
	}
}
