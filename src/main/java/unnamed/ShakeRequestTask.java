package unnamed;

import cn.ralrotra.client1584647.CShakeActivity;

/**
 * Requests a shake result for the screen's action off the UI thread. The result is shown by the
 * activity's shake runnable on the UI thread; a failure opens the error dialog.
 */
public final class ShakeRequestTask implements Runnable {
	private CShakeActivity activity;

	/**
	 * Built on the UI thread, so a shake that arrives before this thread runs already finds the
	 * request under way.
	 */
	public ShakeRequestTask(CShakeActivity activity) {
		this.activity = activity;
		CShakeActivity.setShaking(activity, true);
	}

	@Override
	public final void run() {
		try {
			ActionInfo action = CShakeActivity.getActionItem(activity);
			String url = AppConfig.getBaseUrl(activity, action.domain) + "/action/Shake." + AppConfig.pageExt
					+ "?ActionID=" + action.actionId + "&SourceID=" + action.sourceId + "&ZID=" + action.zid
					+ action.zidSuffix + "&PicWidth=" + CShakeActivity.getPicWidth(activity)
					+ AppConfig.getCommonParams(activity);
			ShakeResultInfo result = new ShakeResultInfo(HttpClient.request(activity, url, 0, false, true));
			CShakeActivity.setShakeResult(activity, result);
			CShakeActivity.setShakeState(activity, result.item);
			CShakeActivity.getHandler(activity).removeCallbacks(CShakeActivity.getShakeRunnable(activity));
			CShakeActivity.getHandler(activity).post(CShakeActivity.getShakeRunnable(activity));
		} catch (Exception e) {
			CShakeActivity.setShaking(activity, false);
			activity.showErrorDialog();
		}
	}
}
