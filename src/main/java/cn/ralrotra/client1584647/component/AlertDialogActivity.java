package cn.ralrotra.client1584647.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import org.json.JSONObject;

import cn.ralrotra.client1584647.R;

import unnamed.ActionInfo;
import unnamed.AlertResultListener;
import unnamed.AppConfig;
import unnamed.Dialogs;
import unnamed.HttpClient;
import unnamed.ResponseWrapper;

/**
 * A server operation (actionCode 402): asks the server to carry out the action of the
 * "ActionItem" extra and shows the server's message. OK answers the caller with the result type
 * the server chose (AlertResultListener).
 */
public class AlertDialogActivity extends Activity {
	private int resultType = 0;
	private String message = "";
	private ProgressDialog progressDialog;
	private Handler handler = new Handler();

	public static boolean isResultDialog(AlertDialogActivity activity) {
		return activity.resultType > 0;
	}

	public static int getResultType(AlertDialogActivity activity) {
		return activity.resultType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ActionInfo action = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
		progressDialog = Dialogs.showProgress(this, null, getString(R.string.txt_hint_submitting), false);
		new Thread(new Runnable() {
			public void run() {
				try {
					String url = AppConfig.getBaseUrl(AlertDialogActivity.this, action.domain) + "/action/Command." + AppConfig.pageExt + "?ActionID=" + action.actionId + "&SourceID=" + action.sourceId + "&ZID=" + action.zid + action.zidSuffix + "&UIControl=" + action.uiControl + AppConfig.getCommonParams(AlertDialogActivity.this);
					String json = HttpClient.request(AlertDialogActivity.this, url, 0, false, true);
					message = new ResponseWrapper(json).status.message;
					// The server picks what the caller does next: 1 close, 2 reload, 6 reload its caller, 7/8 main.
					resultType = new JSONObject(json).optInt("resultType");
				} catch (Exception e) {
					message = e.getMessage();
				}
				handler.post(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						new AlertDialog.Builder(AlertDialogActivity.this).setTitle(R.string.alert).setMessage(message).setPositiveButton(R.string.button_confirm, new AlertResultListener(AlertDialogActivity.this)).setCancelable(false).show();
					}
				});
			}
		}).start();
	}
}
