/*
 * Refresh button for the HTML view: each click reloads the page currently shown in the activity's
 * WebView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.HtmlModeActivity;

public final class ReloadClickListener implements View.OnClickListener{
	private HtmlModeActivity activity;
	public ReloadClickListener(HtmlModeActivity activity)
	{
		super();
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		activity.webView.reload();
	}

}
