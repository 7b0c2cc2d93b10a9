/*
 * Drives the web activity from WebView callbacks. Load errors are posted to the activity's
 * handler, SSL errors cancel the load, and visited URLs go onto the activity's own history stack.
 * A finished page updates the title, cookies and navigation UI. Link clicks are first offered to
 * Dialogs.resolveUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1584647.WebActivity;

final class WebPageClient extends WebViewClient {
    WebPageClient(WebActivityHolder webActivityHolder, WebActivity webActivity) {
        owner = webActivityHolder;
    }

    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        owner.activity.handler.post(new ReceivedErrorRunnable(this, description));
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslerrorhandler, SslError sslerror) {
        // cancel() stops loading any page whose certificate fails, with no prompt.
        sslerrorhandler.cancel();
    }

    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        // jump pages of the own server are not recorded
        if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(AppConfig.getBaseUrl(webView.getContext(), ""))) {
            // isReload is not checked, so a reload that passes the test pushes another entry.
            owner.activity.visitedStack.push(new HistoryEntry(url, false, true));
        }
    }

    public final void onPageFinished(WebView webView, String url) {
        // Network images are enabled again once the page is done.
        webView.getSettings().setBlockNetworkImage(false);
        // The title is stored before NavigationRefresher is posted, since that runnable reads it.
        owner.activity.title = webView.getTitle();
        owner.activity.handler.post(new NavigationRefresher(this));
        CookieSyncManager.getInstance().sync();
        PageInitializer task = new PageInitializer(owner.activity, url, 0);
        task.execute(new Object[0]);
        super.onPageFinished(webView, url);
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        UrlResult urlresult = Dialogs.resolveUrl(owner.activity, url);
        boolean overridden;
        // An unhandled result always returns true, so the WebView does not load it. For
        // ACTIONGROUP, value is parsed as an int, so "12" resolves "actionitems:12". A handled
        // result returns false and the WebView loads the URL itself.
        if (!urlresult.handled) {
            if (urlresult.action == UrlAction.ACTIONGROUP) {
                int groupId = Integer.parseInt(urlresult.value);
                Dialogs.resolveUrl(owner.activity, (new StringBuilder()).append("actionitems:").append(groupId).toString());
                overridden = true;
            } else {
                overridden = true;
            }
        } else {
            super.shouldOverrideUrlLoading(webView, url);
            overridden = false;
        }
        return overridden;
    }

    final WebActivityHolder owner;
}
