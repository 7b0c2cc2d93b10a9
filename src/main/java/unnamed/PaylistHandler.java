/*
 * Handles payment result messages for PaylistActivity. Only what 1 is acted on, with msg.obj as
 * the result string. Its status is cut out and the signature is checked against the stored
 * PayResponse's signData. The outcome is an alert, a finish with the action's uiControl as the
 * result code, or an alert built from a status-specific string resource. Any exception is printed
 * and swallowed so the handler keeps running.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1584647.PaylistActivity;
import cn.ralrotra.client1584647.R;

public final class PaylistHandler extends Handler
{
	private PaylistActivity activity;

	public PaylistHandler(PaylistActivity activity)
	{
		this.activity = activity;
	}

	public void handleMessage(Message msg)
	{
		try
		{
			int status;
			String result = (String)msg.obj;
			switch(msg.what)
			{
			case 1:
				activity.dismissProgress();
				try
				{
					String resultStatus = "resultStatus=";
					int pos = result.indexOf(resultStatus);
					// The status is the text between resultStatus= and ;memo=, braces included;
					// e.g. ...resultStatus={123};memo=... gives {123}.
					String resultSign = result.substring(pos + resultStatus.length(), result.indexOf(";memo="));
					PayResultVerifier verifier = new PayResultVerifier(result);
					status = verifier.verify(PaylistActivity.getPayResponse(activity).signData);
					// A verify result of 1 shows the no-signature alert and skips the status
					// comparison.
					if(status == 1)
					{
						Dialogs.showAlert(activity, activity.getString(R.string.alert_title), activity.getResources().getString(R.string.err_alipay_nosign), android.R.drawable.ic_dialog_alert);
					} else
					if(resultSign.equals("{9000}"))
					{
						activity.setResult(activity.actionInfo.uiControl);
						activity.finish();
					} else
					{
						// The outer braces are stripped to form a resource name; e.g. {123} looks
						// up the string alpay_error_123 in this package.
						status = activity.getResources().getIdentifier((new StringBuilder("alpay_error_")).append(resultSign.substring(1, resultSign.length() - 1)).toString(), "string", activity.getPackageName());
						Dialogs.showAlert(activity, activity.getString(R.string.alert_title), activity.getString(status), R.drawable.pay_alert_icon);
					}
					break;
				} catch(Exception e)
				{
					e.printStackTrace();
					// Any parse or lookup failure shows the raw result string in the alert
					// instead.
					Dialogs.showAlert(activity, activity.getString(R.string.alert_title), result, R.drawable.pay_alert_icon);
				}
				break;
			}
			super.handleMessage(msg);
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
