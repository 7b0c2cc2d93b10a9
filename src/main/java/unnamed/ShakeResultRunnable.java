package unnamed;

import cn.ralrotra.client1584647.CShakeActivity;

/**
 * Runs on the UI thread after a shake request: shows the item drawn by the server, or the
 * server's message, and lets the next shake start a request.
 */
public final class ShakeResultRunnable implements Runnable {
	private CShakeActivity activity;

	/** Built in the activity's field initializer: no views exist yet. */
	public ShakeResultRunnable(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ShakeResultInfo result = CShakeActivity.getShakeResult(activity);
		if (result.status.success) {
			CShakeActivity.getTitleText(activity).setText(CShakeActivity.getShakeState(activity).title);
			CShakeActivity.getSubtitleText(activity).setText(CShakeActivity.getShakeState(activity).detail);
		} else {
			CShakeActivity.getTitleText(activity).setText(result.status.message);
			CShakeActivity.getSubtitleText(activity).setText("");
		}
		CShakeActivity.setShaking(activity, false);
	}
}
