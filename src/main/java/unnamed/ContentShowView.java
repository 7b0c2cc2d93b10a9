package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ContentShowActivity;

public final class ContentShowView extends RelativeLayout
{
  final ContentShowActivity activity;
  float downX = 0.0F;
  float moveX = 0.0F;

  public ContentShowView(ContentShowActivity activity, Context paramContext)
  {
    super(paramContext);
    this.activity = activity;
    inflate(paramContext, 2130903064, this);
    activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
    ContentShowActivity.setExpandButton(activity, (ImageView)findViewById(2131296399));
    ContentShowActivity.setCollapseButton(activity, (ImageView)findViewById(2131296400));
    ContentShowActivity.setHistoryBackButton(activity, (ImageView)findViewById(2131296403));
    ContentShowActivity.setBackButton(activity, (ImageView)findViewById(2131296401));
    ContentShowActivity.setActionButton(activity, (ImageView)findViewById(2131296402));
    ContentShowActivity.setToolbarLayout(activity, (LinearLayout)findViewById(2131296398));
    activity.webView = ((WebView)findViewById(2131296397));
    // Inside the activity group the group's own title bar and menu are used
    if (activity.innerMode)
    {
      activity.webView.setOnTouchListener(new ContentWebTouchListener(this, activity));
    }
    else
    {
      activity.initView();
      activity.leftLayout.setVisibility(0);
      activity.titlebar.setVisibility(0);
      activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
      activity.btn_left.setOnClickListener(new ContentShowBackClickListener(this, activity));
      activity.btn_menu.setOnClickListener(new MenuClickListener3(this, activity));
      activity.titlebar.setOnTouchListener(new MenuTouchListener(this, activity));
      activity.webView.setOnTouchListener(new SlideTouchListener(this, activity));
    }
    ContentShowActivity.getBackButton(activity).setOnClickListener(new BackOrExitClickListener(this, activity));
    ContentShowActivity.getActionButton(activity).setOnClickListener(new ActionClickListener(this, activity));
    ContentShowActivity.getExpandButton(activity).setOnClickListener(new ToggleClickListener(this, activity));
    ContentShowActivity.getHistoryBackButton(activity).setOnClickListener(new HistoryBackClickListener(this, activity));
    ContentShowActivity.getCollapseButton(activity).setOnClickListener(new ContentBarClickListener(this, activity));
    ContentShowActivity.getHistoryBackButton(activity).setOnTouchListener(new TopBarDragListener(this, activity));
    ContentShowActivity.getCollapseButton(activity).setOnTouchListener(new BottomBarDragListener(this, activity));
    activity.webView.setBackgroundColor(-1);
    activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    activity.webView.getSettings().setJavaScriptEnabled(true);
    activity.webView.getSettings().setSaveFormData(false);
    activity.webView.getSettings().setSavePassword(false);
    activity.webView.setScrollBarStyle(0);
    activity.webView.requestFocus(130);
    activity.webView.getSettings().setDatabaseEnabled(true);
    activity.webView.getSettings().setDomStorageEnabled(true);
    activity.webView.addJavascriptInterface(new JsEventBridge(this, activity), "zhuievent");
    activity.webView.setDownloadListener(new DownloadPromptListener(this, activity));
    activity.webView.setWebChromeClient(new AlertChromeClient(activity));
    activity.webView.setWebViewClient(new WebViewCallbacks(this, activity));
    activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setProgressStyle(0);
    activity.progressDialog.setMessage(activity.getString(2131165363));
    activity.progressDialog.setCancelable(true);
    activity.progressDialog.setCanceledOnTouchOutside(true);
    activity.progressDialog.show();
    new Thread(activity.loadTask).start();
  }
}
