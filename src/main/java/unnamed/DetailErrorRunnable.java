/*
 * Runs from the activity's handler after DetailPageLoadRunnable gets a refusal. The dialog lists
 * the items in status.actions order, and ItemChoiceListener receives the same items array.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.R;

/**
 * Posted when the server refuses the commodity: ends the load and lists the status's actions, plus Retry unless
 * the server forbids it.
 */
final class DetailErrorRunnable implements Runnable {
	private DetailPageLoadRunnable loader;
	private ErrorInfo status;

	DetailErrorRunnable(DetailPageLoadRunnable loader, ErrorInfo status) {
		this.loader = loader;
		this.status = status;
	}

	@Override
	public final void run() {
		CommodityDetailPageActivity activity = loader.activity;
		// The loading flag is cleared first so that Retry or another action can start a new load.
		CommodityDetailPageActivity.setLoading(activity, false);
		CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
		// There is one slot per action, plus one for Retry: two actions with retry allowed give
		// three items, with Retry last at index 2.
		CharSequence[] items = new CharSequence[status.actions.size() + (status.retryDisabled ? 0 : 1)];
		for (int i = 0; i < status.actions.size(); i++) {
			items[i] = ((ActionInfo) status.actions.get(i)).title;
		}
		if (!status.retryDisabled) {
			items[status.actions.size()] = activity.getString(R.string.button_retry);
		}
		new AlertDialog.Builder(activity).setTitle(status.message).setItems(items, new ItemChoiceListener(activity, status, items)).show();
	}
}
