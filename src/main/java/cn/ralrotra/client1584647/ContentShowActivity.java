/*
 * Shows a server article page in a WebView. onCreate reads the ActionItem extra and installs a
 * ContentShowView; loadTask fetches the action's page and refreshTask fetches baseUrl, each on a
 * worker thread, and both hand the result or exception to show or showError. show posts the page
 * to the UI thread, replaces content, actions and menuList, resets refreshMode and recordHistory,
 * and runs ContentUpdateTask; showError posts an alert whose retry restarts loadTask. goBack pops
 * historyStack and restores content, actions and menuList from the entry left on top. The floating
 * buttons, toolbar and drag state are private and reached from outside only through the static
 * accessors.
 */
package cn.ralrotra.client1584647;

import java.util.ArrayList;
import java.util.Stack;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.ActionMenuAdapter;
import unnamed.AppConfig;
import unnamed.CloseMenuListener;
import unnamed.ContentShowView;
import unnamed.ContentUpdateTask;
import unnamed.DetailResult;
import unnamed.Dialogs;
import unnamed.HistoryEntry;
import unnamed.HttpClient;
import unnamed.NightModeMenuListener;
import unnamed.ShowImageMenuListener;

/**
 * Content page: the server's HTML article in a WebView, with floating buttons for history and the page's actions
 * and an options menu for night mode and images.
 */
public class ContentShowActivity extends BaseActivity {
	public boolean innerMode = false;
	public WebView webView;
	public ProgressDialog progressDialog;
	public Handler handler = new Handler();
	/**
	 * Passed to loadDetail and set back to 0 after each page is shown.
	 */
	public int refreshMode = 0;
	/**
	 * Holds HistoryEntry objects; goBack casts the top entry to read its page.
	 */
	public Stack historyStack = new Stack();
	public ArrayList visitedPages = new ArrayList();
	/**
	 * Cleared by goBack and set again by show, so only the next shown page is recorded.
	 */
	public boolean recordHistory = true;
	/**
	 * Empty until a link sets it; refreshTask appends the common parameters to it.
	 */
	public String baseUrl = "";
	public String pageTitle = "";
	public ArrayList actions = new ArrayList();
	public ArrayList menuList = new ArrayList();
	public DetailResult content;

	private ActionInfo actionItem;
	private ImageView expandButton;
	private ImageView collapseButton;
	private ImageView historyBackButton;
	private ImageView backButton;
	private ImageView actionButton;
	private LinearLayout toolbarLayout;
	private boolean dragging = false;
	private int lastY = 0;

	/** Loads the page of the action; the server applies the night mode and image settings to the HTML it sends. */
	public Runnable loadTask = new Runnable() {
		@Override
		public void run() {
			try {
				SharedPreferences prefs = getSharedPreferences("htmlshow", MODE_PRIVATE);
				// With the defaults, no NightMode stored and ShowImg 1, this gives
				// "&NightMode=0&ShowImg=1", which is appended to the action's zidSuffix.
				String mode = "&NightMode=" + (prefs.getBoolean("NightMode", false) ? 1 : 0) + "&ShowImg=" + prefs.getInt("ShowImg", 1);
				show(Dialogs.loadDetail(ContentShowActivity.this, actionItem.actionId, actionItem.sourceId, "", actionItem.zidSuffix + mode, 1, refreshMode, "", "", 200, actionItem, true));
			} catch (Exception e) {
				// Any failure, including a network error, becomes an alert that still offers
				// Retry.
				showError(e.getMessage(), false);
			}
		}
	};

	/** Loads the page at baseUrl, which a link of the page has chosen. */
	public Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			try {
				show(new DetailResult(HttpClient.request(ContentShowActivity.this, baseUrl + AppConfig.getCommonParams(ContentShowActivity.this), 0, false, false)));
			} catch (Exception e) {
				showError(e.getMessage(), false);
			}
		}
	};

	/** Called on the loading thread: the page is shown, or its failure, on the UI thread. */
	private void show(final DetailResult result) {
		// Checked on the loading thread; a failed status with retryDisabled set gives an alert
		// with only the exit button.
		if (!result.status.success) {
			showError(result.status.message, result.status.retryDisabled);
			return;
		}
		handler.post(new Runnable() {
			public void run() {
				content = result;
				actions = result.actions;
				menuList = result.menuList;
				// Back to 0 so that a later load is not made with the refresh mode of this one.
				refreshMode = 0;
				recordHistory = true;
				// The base URL comes from the action's domain, so relative links in the HTML
				// resolve against that site.
				webView.loadDataWithBaseURL(AppConfig.getBaseUrl(ContentShowActivity.this, actionItem.domain), result.body.html, "text/html", "utf-8", null);
				new ContentUpdateTask(ContentShowActivity.this).run();
				// The dialog is closed only after the page and the floating controls are updated.
				progressDialog.dismiss();
			}
		});
	}

	private void showError(final String message, final boolean retryDisabled) {
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				// The negative button closes the whole screen rather than only the dialog.
				AlertDialog.Builder b = new AlertDialog.Builder(ContentShowActivity.this).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(message).setNegativeButton(R.string.system_exit, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
					}
				});
				if (!retryDisabled) {
					// Retry always runs loadTask, the action's own page, and shows the progress
					// dialog again first.
					b.setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							progressDialog.show();
							new Thread(loadTask).start();
						}
					});
				}
				b.show();
			}
		});
	}

	public static ImageView setExpandButton(ContentShowActivity a, ImageView v) {
		a.expandButton = v;
		return v;
	}

	public static ImageView getExpandButton(ContentShowActivity a) {
		return a.expandButton;
	}

	public static ImageView setCollapseButton(ContentShowActivity a, ImageView v) {
		a.collapseButton = v;
		return v;
	}

	public static ImageView getCollapseButton(ContentShowActivity a) {
		return a.collapseButton;
	}

	public static ImageView setHistoryBackButton(ContentShowActivity a, ImageView v) {
		a.historyBackButton = v;
		return v;
	}

	public static ImageView getHistoryBackButton(ContentShowActivity a) {
		return a.historyBackButton;
	}

	public static ImageView setBackButton(ContentShowActivity a, ImageView v) {
		a.backButton = v;
		return v;
	}

	public static ImageView getBackButton(ContentShowActivity a) {
		return a.backButton;
	}

	public static ImageView setActionButton(ContentShowActivity a, ImageView v) {
		a.actionButton = v;
		return v;
	}

	public static ImageView getActionButton(ContentShowActivity a) {
		return a.actionButton;
	}

	public static LinearLayout setToolbarLayout(ContentShowActivity a, LinearLayout v) {
		a.toolbarLayout = v;
		return v;
	}

	/** The floating buttons are dragged within the page, above the toolbar. */
	public static int getDragLimit(ContentShowActivity a) {
		// getTop is relative to the toolbar's parent, so the limit is only known once the toolbar
		// has been laid out and set.
		return a.toolbarLayout.getTop();
	}

	public static boolean isDragging(ContentShowActivity a) {
		return a.dragging;
	}

	public static boolean setDragging(ContentShowActivity a, boolean v) {
		a.dragging = v;
		return v;
	}

	public static int getLastY(ContentShowActivity a) {
		return a.lastY;
	}

	public static int setLastY(ContentShowActivity a, int v) {
		a.lastY = v;
		return v;
	}

	/** One page back, with that page's title, actions and menu; the page it returns to is not recorded again. */
	public void goBack() {
		// The top entry is the page being left; at least two entries must be present, or peek on
		// the emptied stack throws EmptyStackException.
		historyStack.pop();
		recordHistory = false;
		webView.goBack();
		content = ((HistoryEntry) historyStack.peek()).page;
		actions = content.actions;
		menuList = content.menuList;
		// The controls are updated at once, on the calling thread, from the restored page.
		new ContentUpdateTask(this).run();
	}

	/** Lists the page's actions; the chosen one is opened. */
	public void showActions() {
		ActionLauncher.launchChooser(this, actions);
	}

	/** Shows the floating pair again and hides the expand button (the reverse of collapsing). */
	public void expandView() {
		expandButton.setVisibility(View.GONE);
		collapseButton.setVisibility(View.VISIBLE);
		historyBackButton.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SharedPreferences prefs = getSharedPreferences("htmlshow", MODE_PRIVATE);
		// Labels follow the stored settings when the menu is built; with the defaults the night
		// mode item reads night_mode_off and the image item show_images_off.
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.night_mode_on : R.string.night_mode_off).setOnMenuItemClickListener(new NightModeMenuListener(this));
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.show_images_on : R.string.show_images_off).setOnMenuItemClickListener(new ShowImageMenuListener(this));
		menu.add(R.string.dialog_close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Must be present: loadTask and show dereference actionItem without a null check.
		actionItem = (ActionInfo) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();
		mainview.addView(new ContentShowView(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back in a group, the group's title and menu are this page's again.
		handler.post(new ContentUpdateTask(this));
		// Mode "1" uses NdAnalytics sessions, mode "2" uses Dialogs, and any other value skips
		// statistics.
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
		// Only request code 60234 is handled; ResultCodes.apply decides whether the action menu is
		// refreshed.
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
