/*
 * Builds a list of payment methods for the action in the "ActionItem" extra and keeps the order
 * state that the pay flow shares across threads. The server's answer is stored through
 * setPayResponse, a refusal is shown as an alert posted through payHandler, and dismissProgress
 * closes the wait dialog once the flow ends.
 */
package cn.ralrotra.client1584647;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionInfo;
import unnamed.Dialogs;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResponse;
import unnamed.PaylistHandler;

import java.util.ArrayList;

/**
 * Lists the payment methods for the action in the "ActionItem" extra. Choosing one requests an
 * order from the server (PayTask) and hands it to the payment SDK; PaylistHandler gets the SDK's
 * answer.
 */
public class PaylistActivity extends BaseActivity {

	/**
	 * Set from the intent in onCreate; its title is the screen title.
	 */
	public ActionInfo actionInfo;

	/**
	 * Each entry is one selectable method; onCreate adds the only one.
	 */
	public ArrayList payItems = new ArrayList();

	/**
	 * Made in onCreate, so it stays null when the screen finishes early for lack of an action.
	 */
	private Handler payHandler;

	/**
	 * The latest order answer, replaced by every setPayResponse call.
	 */
	private PayResponse payResponse;

	/**
	 * Null whenever no wait dialog is held.
	 */
	private ProgressDialog progressDialog;

	public static Handler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static PayResponse getPayResponse(PaylistActivity activity) {
		return activity.payResponse;
	}

	/**
	 * Called from PayTask's worker thread. A refused order is answered with the server's message,
	 * shown on the UI thread.
	 */
	public static PayResponse setPayResponse(final PaylistActivity activity, final PayResponse payResponse) {
		// The answer is stored before any check, so a refused order is kept as well.
		activity.payResponse = payResponse;
		// A refusal with an empty message is stored silently; only a non-empty one raises an
		// alert.
		if (!payResponse.status.success && !payResponse.status.message.equals("")) {
			// The alert is posted rather than shown directly, because this runs off the UI thread.
			activity.payHandler.post(new Runnable() {
				@Override
				public void run() {
					Dialogs.showAlert(activity, activity.getString(R.string.alert_title), payResponse.status.message, R.drawable.pay_alert_icon);
				}
			});
		}
		// Returning the argument lets a caller store and use the answer in one expression.
		return payResponse;
	}

	/**
	 * Returns the dialog so it can be set and shown in one expression.
	 */
	public static ProgressDialog setProgressDialog(PaylistActivity activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
		return progressDialog;
	}

	public void dismissProgress() {
		// A dialog that was never set or is already closed is skipped.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		// Clearing the field makes a second call do nothing.
		progressDialog = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Without the action there is nothing to pay for.
		actionInfo = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
		// Finishing here skips payHandler and the list, so none of the later setup exists for this
		// screen.
		if (actionInfo == null) {
			finish();
			return;
		}
		payHandler = new PaylistHandler(this);
		// The type 1 passed here identifies the Alipay entry.
		payItems.add(new PayItem(this, getString(R.string.pay_method_alipay), 1));

		initView();
		titlebar.setVisibility(View.VISIBLE);
		titleText.setText(actionInfo.title);
		mainview.removeAllViews();
		// Inflating with mainview as root attaches the list layout to it directly.
		getLayoutInflater().inflate(R.layout.contentview_optionlist, mainview);
		ListView listView = (ListView) findViewById(R.id.optionListView);
		listView.setAdapter(new PayListAdapter(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The statsmode string picks NdAnalytics ("1") or Dialogs ("2"); other values track
		// nothing.
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStartSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onResume(this);
    	}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onPause(this);
    	}
	}
}
