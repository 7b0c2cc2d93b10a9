/*
 * Shows a page described by the server, fetched over HTTP on a worker thread and drawn either as
 * HTML in a WebView or as native modules inside a scroll view. onCreate reads DynaID and
 * ActionParam from the intent and installs MainLayout. MainLayout's constructor wires the views,
 * configures the WebView, shows the progress dialog and starts loadContent. loadContent parses the
 * response into a DynaPage and posts rendering to the UI handler. The isLoading flag, shared by
 * loadContent, onPageFinished and ReloadAll, keeps loads from overlapping, and onActivityResult
 * maps result codes from child screens to finishing, reloading or returning to main.
 */
package cn.ralrotra.client1584647.modulepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.ralrotra.client1584647.BaseActivity;
import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.main;

import com.nd.analytics.NdAnalytics;

import unnamed.AppConfig;
import unnamed.BackgroundLoader;
import unnamed.Dialogs;
import unnamed.DynaPage;
import unnamed.HttpClient;
import unnamed.PageInitializer;
import unnamed.UrlAction;
import unnamed.UrlResult;

public class ModulePageActivity extends BaseActivity {
	/**
	 * Performs all of the screen's setup in its constructor, so building it is what starts the
	 * first load.
	 */
	class MainLayout extends RelativeLayout {
		public MainLayout(ModulePageActivity activity, Context context) {
			super(context);
			inflate(context, R.layout.modulepage, this);

			// Writes the outer activity's field, so loadContent's rendering step later sees the
			// same mode; it defaults to false when the extra is absent.
			InnerMode = getIntent().getBooleanExtra("InnerMode", false);

			activity.scrollView = (ScrollView) findViewById(R.id.modulepagescrollview);
			activity.modulePageLayout = (ModulePageLayout) findViewById(R.id.modulepagelayout);
			activity.webView = (WebView) findViewById(R.id.relatedwebview);

			// In inner mode the shared static ContentActivityGroup.menuBar is hidden on touch, and
			// the title bar and buttons are left untouched.
			if (InnerMode) {
				activity.webView.setOnTouchListener(new WebView.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.menuBar.hide();

						// Returning false leaves the touch unconsumed, so the view still scrolls
						// and clicks normally after the menu hides.
						return false;
					}
				});

				activity.modulePageLayout.setOnTouchListener(new RelativeLayout.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.menuBar.hide();

						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_UP:
							// Only press and release pull focus to the layout when it does not
							// already have it; move and other actions are ignored.
							if (!v.hasFocus()) {
								v.requestFocus();
							}
							break;
						}

						return false;
					}
				});
			} else {
				// leftLayout, titlebar, btn_left and btn_menu are used only after initView runs,
				// in this branch alone.
				activity.initView();

				activity.leftLayout.setVisibility(View.VISIBLE);
				activity.titlebar.setVisibility(View.VISIBLE);

				activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
				activity.btn_left.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});

				activity.btn_menu.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.menuBar.toggle();
					}
				});

				activity.titlebar.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();

						return false;
					}
				});

				activity.webView.setOnTouchListener(new WebView.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();

						return false;
					}
				});

				activity.modulePageLayout.setOnTouchListener(new RelativeLayout.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();

						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_UP:
							if (!v.hasFocus()) {
								v.requestFocus();
							}
							break;
						}

						return false;
					}
				});
			}

			// Runs before the load thread starts, because the rendering step may call
			// loadDataWithBaseURL on this WebView.
			WebViewInit(activity.webView);

			// Created before the thread starts because loadContent dismisses it; cancelable, so
			// the user can close it while the request keeps running.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setMessage(getString(R.string.loading));
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.setCanceledOnTouchOutside(true);
			activity.progressDialog.show();

			// The HTTP request runs off the UI thread; all view changes go back through mHandler
			// or loadHandler.
			new Thread(loadContent).start();
		}
	}

	boolean InnerMode = false;

	DynaPage modulePage;

	/**
	 * Stays 0 and ActionParam stays null when the intent carries no extras.
	 */
	int DynaID;
	String ActionParam;

	WebView webView;
	ScrollView scrollView;
	ModulePageLayout modulePageLayout;

	ProgressDialog progressDialog;

	/**
	 * Both handlers bind to the thread that creates the activity, so posted runnables touch views
	 * on the UI thread.
	 */
	Handler loadHandler = new Handler();
	Handler mHandler = new Handler();

	/**
	 * Set when a load starts. The native branch clears it after adding modules, onPageFinished
	 * clears it for the HTML branch, and the catch block clears it on failure.
	 */
	boolean isLoading = false;

	Runnable loadContent = new Runnable() {
		@Override
		public void run() {
			try {
				// A second start while a load is running returns without sending another request.
				if (!isLoading) {
					isLoading = true;

					ModulePageActivity activity = ModulePageActivity.this;

					final int dynaId = DynaID;
					final String actionParam = ActionParam;

					// With DynaID 12 and ActionParam "&Tab=3" this gives base +
					// "/content/DynaPage." + pageExt + "?DynaID=12&PageSize=20&Tab=3" plus the
					// common params. ActionParam is appended verbatim, so it needs its own leading
					// "&".
					String url = AppConfig.getBaseUrl(activity, "") + "/content/DynaPage." + AppConfig.pageExt + "?DynaID=" + dynaId + "&PageSize=20" + (actionParam == null ? "" : actionParam) + AppConfig.getCommonParams(activity);
					String html = HttpClient.request(activity, url, 0, false, true);

					activity.modulePage = new DynaPage(html);

					if (modulePage != null)
						mHandler.post(new Runnable() {
							public void run() {
								// Non-empty html selects web mode; an empty string switches to the
								// scroll view and builds native modules from the parsed page.
								if (!modulePage.html.equals("")) {
									scrollView.setVisibility(View.GONE);
									webView.setVisibility(View.VISIBLE);

									webView.loadDataWithBaseURL(AppConfig.getBaseUrl(ModulePageActivity.this, ""), modulePage.html, "text/html", "utf-8", "");
								} else {
									webView.setVisibility(View.GONE);
									scrollView.setVisibility(View.VISIBLE);

									// A color value of 0 is treated as "no color", so the scroll
									// view keeps its existing background.
									if (modulePage.backgroundColor != 0)
										scrollView.setBackgroundColor(modulePage.backgroundColor);

									if (modulePage.backgroundUrl != null && !modulePage.backgroundUrl.equals("")) {
										new BackgroundLoader(ModulePageActivity.this, scrollView, modulePage.backgroundUrl).execute();
									}

									modulePageLayout.addModules(modulePage);

									isLoading = false;

                                    // Resets the list adapter on whichever menu bar this mode
                                    // uses: the activity's own, or the group's shared one.
                                    if (!InnerMode) menuBar.setlistAdapter(ModulePageActivity.this, null);
                                    else ContentActivityGroup.menuBar.setlistAdapter(ModulePageActivity.this, null);
								}
							}
						});

					// Dismissed right after posting, so the dialog can close before the rendering
					// runnable has run.
					progressDialog.dismiss();
				}
			} catch (final Exception e) {
				e.printStackTrace();

				isLoading = false;

				progressDialog.dismiss();

				loadHandler.post(new Runnable() {
					public void run() {
						new AlertDialog.Builder(ModulePageActivity.this).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(e.getMessage()).setPositiveButton(R.string.button_retry, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Retry reshows the same dialog and reruns this runnable from the
								// top; isLoading was already cleared above.
								progressDialog.show();

								new Thread(loadContent).start();
							}
						}).setNegativeButton(R.string.system_exit, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								finish();
							}
						}).show();
					}
				});
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 日志模块
		if (getString(R.string.statsmode).equals("2"))
			Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Without extras DynaID stays 0 and ActionParam stays null, which adds nothing to the URL.
		if (getIntent().getExtras() != null) {
			DynaID = getIntent().getExtras().getInt("DynaID");
			ActionParam = getIntent().getExtras().getString("ActionParam");
		}

		// Replaces whatever BaseActivity put in mainview; constructing MainLayout also starts
		// loading.
		mainview.removeAllViews();
		mainview.addView(new MainLayout(ModulePageActivity.this, ModulePageActivity.this));
	}

	final void WebViewInit(WebView webView) {
		webView.setBackgroundColor(this.getResources().getColor(R.color.c_f5f5f5));

		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setInitialScale(100);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		// Network images stay blocked while the page loads and are unblocked in onPageFinished, so
		// text appears first.
		webView.getSettings().setBlockNetworkImage(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.requestFocusFromTouch();
		webView.requestFocus(View.FOCUS_DOWN);

		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				AlertDialog.Builder b2 = new AlertDialog.Builder(ModulePageActivity.this).setTitle(R.string.alert).setMessage(message).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});

				b2.setCancelable(false);
				b2.create();
				b2.show();
				return true;
			}
		});

		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				new AlertDialog.Builder(ModulePageActivity.this).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(R.string.error_url_selection).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
					}
				}).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).show();
			}
		});

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Dialogs.log("ZhuiDebug", "onPageStarted:" + url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// An SSL error cancels that load rather than proceeding.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Dialogs.log("ZhuiDebug", "onPageFinished");

				super.onPageFinished(view, url);

				view.getSettings().setBlockNetworkImage(false);
				view.getSettings().setLoadsImagesAutomatically(true);

				view.setVisibility(View.VISIBLE);

				// Ends the busy state for the HTML branch, which skips the reset used by the
				// native branch.
				isLoading = false;

				CookieSyncManager.getInstance().sync();

				new PageInitializer(ModulePageActivity.this, url, 0).execute();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// When resolveUrl reports the URL handled, false lets the WebView load it. For
				// ACTIONGROUP the value is parsed as an int and resolved again as
				// "actionitems:<id>" (value "5" gives "actionitems:5"). Every other result returns
				// true, so the WebView does not navigate. A non-numeric group value throws
				// NumberFormatException.
				boolean result = false;

				UrlResult urlResult = Dialogs.resolveUrl(ModulePageActivity.this, url);

				if (urlResult.handled) {
					super.shouldOverrideUrlLoading(view, url);
					result = false;
				} else if (urlResult.action == UrlAction.ACTIONGROUP) {
					int actionGroupId = Integer.parseInt(urlResult.value);
					url = "actionitems:" + actionGroupId;
					Dialogs.resolveUrl(ModulePageActivity.this, url);
					result = true;
				} else
					result = true;

				return result;
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Carousels are stopped so they stop running once the screen is gone.
		modulePageLayout.stopCarousels();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Mode "1" reports sessions to NdAnalytics and mode "2" to Dialogs; any other value
		// reports nothing. onResume mirrors this.
		if (getString(R.string.statsmode).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(R.string.statsmode).equals("2"))
			Dialogs.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (getString(R.string.statsmode).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(R.string.statsmode).equals("2"))
			Dialogs.onResume(this);
	}

	/**
	 * Skipped while a load is running. Otherwise it replaces the progress dialog with a fresh one,
	 * which loadContent then dismisses. Carousels are stopped and the modules removed so
	 * addModules starts from an empty layout.
	 */
	private void ReloadAll() {
		if (!isLoading) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getString(R.string.loading));
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();

			modulePageLayout.stopCarousels();
			modulePageLayout.removeAllViews();
			new Thread(loadContent).start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Only this request code is acted on. Result 1 finishes, 2 reloads in place, and 6 hands
		// result 2 to this screen's caller before finishing. Results 7 and 8 bring main to the
		// top, clearing activities above it, with 8 also passing RELOAD; other codes do nothing.
		case 60234:
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 2:
				ReloadAll();
				break;
			case 6:
				setResult(2);
				finish();
				break;
			case 7:
				Intent mainIntent = new Intent(this, main.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(mainIntent);
				break;
			case 8:
				Intent reloadIntent = new Intent(this, main.class);
				reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				reloadIntent.putExtra("RELOAD", true);
				startActivity(reloadIntent);
				break;
			}
			break;

		default:
			break;
		}
	}
}
