/*
 * Drives page loading for HtmlModeActivity's WebView. It refuses pages with certificate errors and
 * posts a toast runnable on network errors. It records visited URLs in the activity's history
 * stack, and when a page finishes it updates the title, syncs cookies and starts a new
 * PageInitializer. Link clicks are routed through Dialogs.resolveUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1584647.HtmlModeActivity;
import cn.ralrotra.client1584647.R;

public final class HtmlWebViewClient extends WebViewClient{
	final HtmlModeActivity activity;
	public HtmlWebViewClient(HtmlModeActivity activity){
		super();
		this.activity=activity;
	}
	//证书错误时取消加载
	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		handler.cancel();
	}
	
	//网络错误时，发出提示
	@Override
	 public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.handler.post(new HtmlModeErrorToastRunnable(this,description));
	}

		
	@Override
	public final void doUpdateVisitedHistory(WebView view, String url,boolean reload)
	{
		
		// Only URLs that both contain "Jump.aspx?" and start with the configured base URL are kept
		// out of history; a URL missing either condition is pushed.
		if ((url.indexOf("Jump.aspx?") < 0 || !url
				.startsWith(AppConfig.getBaseUrl(view.getContext(), ""))))
			activity.history.push((new HistoryEntry(url, false, true)));
	}
	
	
	@Override public final void onPageFinished(WebView view, String url) 
	{
		
		view.getSettings().setBlockNetworkImage(false);
		if (activity.options.fixedTitle == false)
		{
			if (view.getTitle()!=null)
				activity.setTitle(Html.fromHtml(view.getTitle()));	
			else
				activity.setTitle(R.string.page_loading);
			activity.pageTitle = view.getTitle();
		}
		CookieSyncManager.getInstance().sync();
		
		new PageInitializer(this.activity,url,0).execute(new Object[0]);
		super.onPageFinished(view, url);

	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		//自己处理页面跳转
		boolean result = true;
		UrlResult cr = Dialogs.resolveUrl(activity, url);
		if (cr.handled)
		{
			super.shouldOverrideUrlLoading(view, url);
			result = false;
		}
		else if (cr.action == UrlAction.ACTIONGROUP)
		{
			// cr.value must parse as a decimal integer, otherwise parseInt throws
			// NumberFormatException.
			Dialogs.resolveUrl(activity, "actionitems:"+Integer.parseInt(cr.value));
		}
		return result;
	}
}
