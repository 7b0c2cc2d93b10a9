/*
 * Builds the screen that shows web content in a WebView. It inflates its layout and stores the
 * floating buttons and toolbar in the activity. It then picks touch handling by the InnerMode
 * intent extra and wires click and drag listeners to the buttons. Next it configures the WebView
 * and its callbacks, shows a cancelable loading spinner, and starts the activity's load task on a
 * new thread. Listeners reach the activity through this view's activity field, and the two drag
 * listeners share the last Y and the dragging flag kept in the activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

public final class ContentShowView extends RelativeLayout
{
  final ContentShowActivity activity;
  /**
   * X at the last press and at the last move, written by ContentWebTouchListener in inner mode to
   * tell swipe direction.
   */
  float downX = 0.0F;
  float moveX = 0.0F;

  public ContentShowView(ContentShowActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.content_show, this);
    // Read first because the branch below depends on it; a missing extra means standalone mode.
    activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
    // The buttons must be stored before the listeners are attached, since those listeners fetch
    // them from the activity.
    ContentShowActivity.setExpandButton(activity, (ImageView)findViewById(R.id.expandButton));
    ContentShowActivity.setCollapseButton(activity, (ImageView)findViewById(R.id.collapseButton));
    ContentShowActivity.setHistoryBackButton(activity, (ImageView)findViewById(R.id.historyBackButton));
    ContentShowActivity.setBackButton(activity, (ImageView)findViewById(R.id.backButton));
    ContentShowActivity.setActionButton(activity, (ImageView)findViewById(R.id.actionButton));
    ContentShowActivity.setToolbarLayout(activity, (LinearLayout)findViewById(R.id.toolbarLayout));
    activity.webView = ((WebView)findViewById(R.id.webView));
    // Inside the activity group the group's own title bar and menu are used
    if (activity.innerMode)
    {
      activity.webView.setOnTouchListener(new ContentWebTouchListener(this, activity));
    }
    else
    {
      // In standalone mode the activity's own title bar is set up, shown and wired.
      activity.initView();
      activity.leftLayout.setVisibility(View.VISIBLE);
      activity.titlebar.setVisibility(View.VISIBLE);
      activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
      activity.btn_left.setOnClickListener(new ContentShowBackClickListener(this, activity));
      activity.btn_menu.setOnClickListener(new ContentShowMenuClickListener(this, activity));
      activity.titlebar.setOnTouchListener(new MenuTouchListener(this, activity));
      activity.webView.setOnTouchListener(new SlideTouchListener(this, activity));
    }
    // The same button listeners are attached in both modes.
    ContentShowActivity.getBackButton(activity).setOnClickListener(new BackOrExitClickListener(this, activity));
    ContentShowActivity.getActionButton(activity).setOnClickListener(new ActionClickListener(this, activity));
    ContentShowActivity.getExpandButton(activity).setOnClickListener(new ToggleClickListener(this, activity));
    ContentShowActivity.getHistoryBackButton(activity).setOnClickListener(new HistoryBackClickListener(this, activity));
    ContentShowActivity.getCollapseButton(activity).setOnClickListener(new ContentBarClickListener(this, activity));
    // The history-back and collapse buttons each get a click listener and a drag listener; the
    // drag listeners move the pair together.
    ContentShowActivity.getHistoryBackButton(activity).setOnTouchListener(new TopBarDragListener(this, activity));
    ContentShowActivity.getCollapseButton(activity).setOnTouchListener(new BottomBarDragListener(this, activity));
    activity.webView.setBackgroundColor(Color.WHITE);
    activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    activity.webView.getSettings().setJavaScriptEnabled(true);
    activity.webView.getSettings().setSaveFormData(false);
    activity.webView.getSettings().setSavePassword(false);
    activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    activity.webView.requestFocus(View.FOCUS_DOWN);
    activity.webView.getSettings().setDatabaseEnabled(true);
    activity.webView.getSettings().setDomStorageEnabled(true);
    // Exposes a JsEventBridge object to page script under the given name; JavaScript is enabled
    // above.
    activity.webView.addJavascriptInterface(new JsEventBridge(this, activity), "zhuievent");
    activity.webView.setDownloadListener(new DownloadPromptListener(this, activity));
    activity.webView.setWebChromeClient(new AlertChromeClient(activity));
    activity.webView.setWebViewClient(new WebViewCallbacks(this, activity));
    // The spinner is shown before loading starts and can be dismissed with back or with a tap
    // outside it.
    activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    activity.progressDialog.setMessage(activity.getString(R.string.loading_page));
    activity.progressDialog.setCancelable(true);
    activity.progressDialog.setCanceledOnTouchOutside(true);
    activity.progressDialog.show();
    // Loading runs off the UI thread; the task itself comes from the activity.
    new Thread(activity.loadTask).start();
  }
}
