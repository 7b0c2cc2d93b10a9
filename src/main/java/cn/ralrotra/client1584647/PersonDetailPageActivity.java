/*
 * Profile screen for a person. onCreate installs a PersonDetailLayout built with this activity,
 * and other code reaches the private state only through the static accessors. That state holds the
 * loaded page, its action, a progress dialog, and the inGroup and loading flags. showPersonInfo
 * hands text to the main-thread handler for the info view. Statistics sessions start and stop in
 * onResume and onPause according to the statsmode string.
 */
package cn.ralrotra.client1584647;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionInfo;
import unnamed.ActionMenuAdapter;
import unnamed.DetailResult;
import unnamed.Dialogs;
import unnamed.PersonDetailLayout;

/**
 * Person profile: the person's details from the server, with the page's title and menu.
 */
public class PersonDetailPageActivity extends BaseActivity {
	private Handler handler = new Handler();
	private DetailResult page;
	private ActionInfo pageInfo;
	private ProgressDialog progressDialog;
	/**
	 * Both flags start false and, within this class, change only through setInGroup and
	 * setLoading.
	 */
	private boolean inGroup = false;
	private boolean loading = false;
	private TextView infoView;

	public static Handler getHandler(PersonDetailPageActivity a) {
		return a.handler;
	}

	public static DetailResult getPage(PersonDetailPageActivity a) {
		return a.page;
	}

	public static DetailResult setPage(PersonDetailPageActivity a, DetailResult v) {
		a.page = v;
		return v;
	}

	public static ActionInfo getPageInfo(PersonDetailPageActivity a) {
		return a.pageInfo;
	}

	public static ActionInfo setPageInfo(PersonDetailPageActivity a, ActionInfo v) {
		a.pageInfo = v;
		return v;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) {
		return a.progressDialog;
	}

	public static ProgressDialog setProgressDialog(PersonDetailPageActivity a, ProgressDialog v) {
		a.progressDialog = v;
		return v;
	}

	public static boolean isInGroup(PersonDetailPageActivity a) {
		return a.inGroup;
	}

	public static boolean setInGroup(PersonDetailPageActivity a, boolean v) {
		a.inGroup = v;
		return v;
	}

	public static boolean isLoading(PersonDetailPageActivity a) {
		return a.loading;
	}

	public static boolean setLoading(PersonDetailPageActivity a, boolean v) {
		a.loading = v;
		return v;
	}

	/**
	 * Must run before a posted showPersonInfo task executes, since that task writes to infoView.
	 */
	public static TextView setInfoView(PersonDetailPageActivity a, TextView v) {
		a.infoView = v;
		return v;
	}

	/** Called on the loading thread: the person's details (HTML) are shown on the UI thread. */
	public static void showPersonInfo(final PersonDetailPageActivity a, Context context, final String info) {
		// Posted because views may only be changed on the main thread that owns the handler.
		a.handler.post(new Runnable() {
			public void run() {
				// Html.fromHtml turns the markup into styled text; tags it does not support are
				// dropped while their text is kept.
				a.infoView.setText(Html.fromHtml(info));
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" is initialised here, before onResume reports to Dialogs.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		mainview.removeAllViews();
		mainview.addView(new PersonDetailLayout(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onResume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onPause(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 60234 is handled; ResultCodes.apply decides from resultCode whether the
		// action menu is refreshed.
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
