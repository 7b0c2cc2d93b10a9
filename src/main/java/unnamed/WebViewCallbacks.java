/*
 * WebView client for the content screen that keeps page history on the activity and routes link
 * clicks. Link URLs go through Dialogs.resolveUrl, which picks between refreshing content,
 * launching an action, or a normal load, and the handled flag it returns later decides, in
 * doUpdateVisitedHistory, whether the new page is pushed on the history stack. Load errors are
 * posted to the activity's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.R;

final class WebViewCallbacks extends WebViewClient {
    final ContentShowView owner;

    WebViewCallbacks(ContentShowView owner, ContentShowActivity activity) {
        this.owner = owner;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel stops loading any page whose certificate check fails instead of proceeding.
        handler.cancel();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.activity.handler.post(new ReceivedErrorRunnable(this, description));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Dialogs.log("AppDebug", "onPageStarted:" + url);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (!isReload) {
            // Reloads leave history alone. A new page clears visitedPages and, while recording, is
            // pushed unless it is a Jump.aspx? link under the base URL; the pushed entry then
            // takes the activity's current content.
            owner.activity.visitedPages.clear();
            if (owner.activity.recordHistory && (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(AppConfig.getBaseUrl(view.getContext(), "")))) {
                owner.activity.historyStack.push(new HistoryEntry(url, false, true));
                ((HistoryEntry) owner.activity.historyStack.peek()).page = owner.activity.content;
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Dialogs.log("AppDebug", "onPageFinished");
        view.getSettings().setBlockNetworkImage(false);
        view.getSettings().setLoadsImagesAutomatically(true);
        // The back icon is lit when more than one page was visited or the WebView can go forward.
        if (owner.activity.visitedPages.size() > 1 || owner.activity.webView.canGoForward()) {
            ContentShowActivity.getBackButton(owner.activity).setImageResource(R.drawable.history_back_on);
        } else {
            ContentShowActivity.getBackButton(owner.activity).setImageResource(R.drawable.history_back_off);
        }
        new PageInitializer(owner.activity, url, 0).execute(new Object[0]);
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlResult res = Dialogs.resolveUrl(owner.activity, url);
        // Stored before any branch so the history callback for this navigation knows whether to
        // record it.
        owner.activity.recordHistory = res.handled;
        if (res.needsRefresh) {
            if (!res.baseUrl.equals("")) {
                owner.activity.baseUrl = res.baseUrl;
            }
            if (!res.pageTitle.equals("")) {
                owner.activity.pageTitle = res.pageTitle;
            }
            new Thread(owner.activity.refreshTask).start();
            owner.activity.handler.post(new UrlLoadRunnable(this));
        } else if (res.action == UrlAction.ACTION) {
            // res.value is an index into the activity's actions; an index at or past the list size
            // launches nothing.
            if (owner.activity.actions.size() > Integer.parseInt(res.value)) {
                ActionInfo ai = (ActionInfo) owner.activity.actions.get(Integer.parseInt(res.value));
                ActionLauncher.launch(owner.activity, ai);
            }
        } else if (res.handled) {
            // Returning false lets the WebView load handled URLs itself; every other branch
            // returns true, so the WebView does not load the URL.
            super.shouldOverrideUrlLoading(view, url);
            return false;
        } else if (res.action == UrlAction.ACTIONGROUP) {
            Dialogs.resolveUrl(owner.activity, "actionitems:" + Integer.parseInt(res.value));
        }
        return true;
    }
}
