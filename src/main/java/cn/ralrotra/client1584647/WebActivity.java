package cn.ralrotra.client1584647;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.nd.analytics.NdAnalytics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONObject;

import unnamed.ActionInfo;
import unnamed.ActionMenuAdapter;
import unnamed.AppConfig;
import unnamed.Dialogs;
import unnamed.HttpClient;
import unnamed.WebActivityHolder;

/**
 * Shows one web page of an action (its url) with the app's title bar and menu. Links, errors,
 * downloads and alerts are handled by the helpers that WebActivityHolder attaches; they reach the
 * fields and the static accessors below.
 */
public class WebActivity extends BaseActivity {

	public Handler handler;

	public WebView webView;

	public boolean innerMode;

	/** The title of the last finished page; NavigationRefresher shows it. */
	public String title;

	/** Every visited page (HistoryEntry); NavigationRefresher reads its size. */
	public Stack visitedStack;

	/**
	 * The screen's actions, from the server for its start page. A page link "actiongroup:N" opens
	 * the N-th (Dialogs.resolveUrl).
	 */
	public ArrayList actions = new ArrayList();

	private ImageView navButton;

	private View linkedView;

	private int lastTouchY;

	private boolean dragging;

	public static int getLastTouchY(WebActivity activity) {
		return activity.lastTouchY;
	}

	public static void setLastTouchY(WebActivity activity, int lastTouchY) {
		activity.lastTouchY = lastTouchY;
	}

	public static boolean isDragging(WebActivity activity) {
		return activity.dragging;
	}

	public static void setDragging(WebActivity activity, boolean dragging) {
		activity.dragging = dragging;
	}

	public static ImageView getNavButton(WebActivity activity) {
		return activity.navButton;
	}

	public static void setNavButton(WebActivity activity, ImageView navButton) {
		activity.navButton = navButton;
	}

	public static View getLinkedView(WebActivity activity) {
		return activity.linkedView;
	}

	public static void setLinkedView(WebActivity activity, View linkedView) {
		activity.linkedView = linkedView;
	}

	/** The nav button is dragged no lower than the bottom of the page. */
	public static int getMaxBottom(WebActivity activity) {
		return ((View) activity.webView.getParent()).getHeight();
	}

	/**
	 * The page of the "ActionItem" extra: its url, resolved against the action's server when it is
	 * relative.
	 */
	public static String getStartUrl(WebActivity activity) {
		ActionInfo actionItem = (ActionInfo) activity.getIntent().getSerializableExtra("ActionItem");
		if (actionItem == null || actionItem.url.equals(""))
			return null;
		if (actionItem.url.indexOf("://") < 0)
			return AppConfig.getBaseUrl(activity, actionItem.domain) + actionItem.url;
		return actionItem.url;
	}

	/** Loads the actions of the start page off the UI thread. */
	private Runnable actionsLoader = new Runnable() {
		public void run() {
			try {
				ActionInfo actionItem = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
				String json = HttpClient.request(WebActivity.this, AppConfig.getBaseUrl(WebActivity.this,
						actionItem.domain) + "/web/Actions." + AppConfig.pageExt + "?Url="
						+ URLEncoder.encode(getStartUrl(WebActivity.this), "UTF-8")
						+ AppConfig.getCommonParams(WebActivity.this), 0, false, false);
				final ArrayList list = ActionInfo.parseList(new JSONObject(json).optJSONArray("actions"));
				handler.post(new Runnable() {
					public void run() {
						actions = list;
					}
				});
			} catch (Exception e) {
				// The page works without its actions.
				Dialogs.log("AppDebug", "page actions: " + e);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// The page clients sync cookies after each page.
		CookieSyncManager.createInstance(this);
		handler = new Handler();
		visitedStack = new Stack();
		// With no url there is no page to show.
		String url = getStartUrl(this);
		if (url == null) {
			finish();
			return;
		}
		mainview.removeAllViews();
		mainview.addView(new WebActivityHolder(this, this));
		webView.loadUrl(url);
		new Thread(actionsLoader).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
