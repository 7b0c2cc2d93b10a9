/*
 * Forward button for the HTML view: it moves the WebView one step forward in its history, and does
 * nothing when there is no forward entry.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.HtmlModeActivity;

public final class ForwardClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;
	public ForwardClickListener(HtmlModeActivity activity)
	{
		super();
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		if (activity.webView.canGoForward())
			activity.webView.goForward();
		
	}

}
