/*
 * Fetches payment order data in the background, then submits it for payment. doInBackground builds
 * the PayGet URL from the ActionInfo fields and the pay type, and requests it through HttpClient
 * with the action's cache time. It stores the parsed PayResponse on the activity and records
 * whether its status succeeded. onPostExecute, on the UI thread, passes the order info and the
 * activity's pay handler to PayOrderSubmitter. If submit returns true, it replaces the progress
 * dialog with a submitting one.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client1584647.PaylistActivity;
import cn.ralrotra.client1584647.R;

public final class PayTask extends AsyncTask
{
	private ActionInfo info;
	private boolean success;
	private PaylistActivity activity;
	private Context context;
	private int payType;

	public PayTask(PaylistActivity activity, ActionInfo info, Context context, int payType)
	{
		this.success = false;
		this.activity = activity;
		this.info = info;
		this.context = context;
		this.payType = payType;
	}

	protected final Object doInBackground(Object params[])
	{
		try
		{
			PaylistActivity owner = activity;
			Context ctx = context;
			ActionInfo action = info;
			int type = payType;
			String url = (new StringBuilder(String.valueOf(AppConfig.getBaseUrl(ctx, action.domain)))).append("/pay/PayGet.").append(AppConfig.pageExt).append("?ActionID=").append(action.actionId).append("&SourceID=").append(action.sourceId).append("&ZID=").append(action.zid).append(action.zidSuffix).append("&PayType=").append(type).append("&UIControl=").append(action.uiControl).append(AppConfig.getCommonParams(ctx)).toString();
			int cacheTime = action.cacheTime;
			// A negative cacheTime turns caching off; e.g. -1 gives useCache false, while 0 or
			// more gives true.
			boolean useCache = action.cacheTime >= 0;
			PayResponse result = new PayResponse(HttpClient.request(ctx, url, cacheTime, useCache, false));
			PaylistActivity.setPayResponse(owner, result);
			// success is kept in a field, and onPostExecute reads that field rather than its
			// argument. Any exception above leaves it false.
			success = PaylistActivity.getPayResponse(activity).status.success;
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		return success;
	}

	protected final void onPostExecute(Object result)
	{
		if(success)
			try
			{
				PayOrderSubmitter submitter = new PayOrderSubmitter();
				// The 1 passed here is handed on unchanged, and PaylistHandler acts only on
				// messages whose what is 1.
				if(submitter.submit(PaylistActivity.getPayResponse(activity).orderInfo, PaylistActivity.getPayHandler(activity), 1, activity))
				{
					activity.dismissProgress();
					PaylistActivity.setProgressDialog(activity, Dialogs.showProgress(activity, null, activity.getString(R.string.txt_hint_submitting), false));
				}
			} catch(Exception e)
			{
				// An exception while submitting shows a short toast. A false return from submit
				// shows nothing here.
				Toast.makeText(activity, R.string.err_paysubmit, Toast.LENGTH_SHORT).show();
			}
		super.onPostExecute(result);
	}
}
