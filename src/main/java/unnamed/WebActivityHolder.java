package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WebActivity;

/**
 * Content view of WebActivity: the page and its floating back/forward button, with the title bar
 * and menu of the activity unless it is embedded in the group.
 */
public final class WebActivityHolder extends RelativeLayout
{
  final WebActivity activity;

  public WebActivityHolder(WebActivity activity, Context paramContext)
  {
    super(paramContext);
    this.activity = activity;
    inflate(paramContext, R.layout.web_page, this);
    activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
    activity.webView = ((WebView)findViewById(R.id.web_webview));
    WebActivity.setNavButton(activity, (ImageView)findViewById(R.id.web_navbutton));
    WebActivity.setLinkedView(activity, findViewById(R.id.web_navstrip));
    // Inside the activity group the group's own title bar and menu are used
    if (!activity.innerMode)
    {
      activity.initView();
      activity.leftLayout.setVisibility(View.VISIBLE);
      activity.titlebar.setVisibility(View.VISIBLE);
      activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
      activity.btn_left.setOnClickListener(new WebFinishClickListener(this, activity));
      activity.btn_menu.setOnClickListener(new WebMenuClickListener(this, activity));
    }
    WebActivity.getNavButton(activity).setOnTouchListener(new NavButtonDragListener(this, activity));
    // A tap on the nav button steps back in the page history, or forward when there is no way back.
    WebActivity.getNavButton(activity).setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        if (WebActivityHolder.this.activity.webView.canGoBack())
          WebActivityHolder.this.activity.webView.goBack();
        else if (WebActivityHolder.this.activity.webView.canGoForward())
          WebActivityHolder.this.activity.webView.goForward();
      }
    });
    activity.webView.setBackgroundColor(Color.WHITE);
    activity.webView.getSettings().setJavaScriptEnabled(true);
    activity.webView.getSettings().setSaveFormData(false);
    activity.webView.getSettings().setSavePassword(false);
    activity.webView.getSettings().setBlockNetworkImage(true);
    activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    activity.webView.getSettings().setDatabaseEnabled(true);
    activity.webView.getSettings().setDomStorageEnabled(true);
    activity.webView.addJavascriptInterface(new EmptyWebHelper(this, activity), "zhuievent");
    activity.webView.setDownloadListener(new DownloadConfirmListener(this, activity));
    activity.webView.setWebChromeClient(new JsAlertChromeClient(this, activity));
    activity.webView.setWebViewClient(new WebPageClient(this, activity));
  }
}
