package cn.ralrotra.client1584647;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.util.Stack;

import unnamed.ActionInfo;
import unnamed.HtmlModeQuitCancelListener;
import unnamed.ExitListener;
import unnamed.ForwardClickListener;
import unnamed.HtmlBackButtonListener;
import unnamed.HtmlBackClickListener;
import unnamed.HtmlModeHolder;
import unnamed.HtmlModeOptions;
import unnamed.HtmlModeTouchListener;
import unnamed.HtmlWebViewClient;
import unnamed.ReloadClickListener;

/**
 * The app as a web app: one full-screen WebView with back, forward and reload, and a mini bar that
 * can be dragged up and down and goes back when tapped. Back at the first page asks to quit.
 */
public class HtmlModeActivity extends Activity {

	public Handler handler;

	/** Every visited page (HistoryEntry). */
	public Stack history;

	public HtmlModeOptions options;

	public String pageTitle;

	public WebView webView;

	private View miniCtrlBarWrapper;

	private int downY;

	private int lastY;

	private boolean dragging;

	public static int getDownY(HtmlModeActivity activity) {
		return activity.downY;
	}

	public static void setDownY(HtmlModeActivity activity, int downY) {
		activity.downY = downY;
	}

	public static int getLastY(HtmlModeActivity activity) {
		return activity.lastY;
	}

	public static void setLastY(HtmlModeActivity activity, int lastY) {
		activity.lastY = lastY;
	}

	public static boolean isDragging(HtmlModeActivity activity) {
		return activity.dragging;
	}

	public static void setDragging(HtmlModeActivity activity, boolean dragging) {
		activity.dragging = dragging;
	}

	public static View getMiniCtrlBarWrapper(HtmlModeActivity activity) {
		return activity.miniCtrlBarWrapper;
	}

	/** The mini bar is dragged no lower than the top of the toolbar. */
	public static int getMaxBottom(HtmlModeActivity activity) {
		return activity.findViewById(R.id.html_toolbar).getTop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);

		// The page clients sync cookies after each page.
		CookieSyncManager.createInstance(this);
		handler = new Handler();
		history = new Stack();
		ActionInfo actionItem = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
		options = new HtmlModeOptions(this, actionItem);
		if (options.fixedTitle)
			setTitle(actionItem.title);

		setContentView(R.layout.html_mode);
		webView = (WebView) findViewById(R.id.html_webview);
		miniCtrlBarWrapper = findViewById(R.id.html_minibar_wrapper);
		findViewById(R.id.html_minibar_handle).setOnTouchListener(new HtmlModeTouchListener(this));
		findViewById(R.id.html_minibar_back).setOnClickListener(new HtmlBackClickListener(this));
		findViewById(R.id.html_back).setOnClickListener(new HtmlBackButtonListener(this));
		findViewById(R.id.html_forward).setOnClickListener(new ForwardClickListener(this));
		findViewById(R.id.html_reload).setOnClickListener(new ReloadClickListener(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBlockNetworkImage(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.addJavascriptInterface(new HtmlModeHolder(this), "zhuievent");
		webView.setWebViewClient(new HtmlWebViewClient(this));
		webView.loadUrl(options.startUrl);
	}

	/**
	 * The back key walks the page history; at the first page it asks whether to quit the app.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			new AlertDialog.Builder(this).setIcon(R.drawable.thumb).setTitle(R.string.quit_title)
					.setMessage(R.string.quit_content)
					.setPositiveButton(R.string.common_ok, new ExitListener(this))
					.setNegativeButton(R.string.common_cancel, new HtmlModeQuitCancelListener(this)).show();
		}
		return true;
	}
}
