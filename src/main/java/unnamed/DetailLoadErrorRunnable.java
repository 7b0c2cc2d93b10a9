package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.R;

/**
 * Posted when the commodity could not be loaded: the error with Retry, which loads again.
 */
final class DetailLoadErrorRunnable implements Runnable {
	final DetailPageLoadRunnable loader;
	private Exception error;

	DetailLoadErrorRunnable(DetailPageLoadRunnable loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		new AlertDialog.Builder(loader.activity).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(error.getMessage()).setPositiveButton(R.string.button_retry, new CommodityRetryClickListener(this)).setNegativeButton(R.string.cancel, null).show();
	}
}
