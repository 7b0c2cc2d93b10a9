/*
 * Back handler for the HTML view: it goes back in the WebView's history if it can. Otherwise it
 * shows a quit dialog whose confirm button runs HtmlBackClickExitListener and whose cancel button
 * runs CancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.HtmlModeActivity;
import cn.ralrotra.client1584647.R;

public final class HtmlBackClickListener implements View.OnClickListener{
	/**
	 * Package-visible for HtmlBackClickExitListener, which sets the result on it.
	 */
	final HtmlModeActivity activity;
	public HtmlBackClickListener(HtmlModeActivity activity){
		super();
		this.activity=activity;
	}
	public final void onClick(View v) {
		if (this.activity.webView.canGoBack())
		{
			this.activity.webView.goBack();
		}
		else
		{
			AlertDialog.Builder ad = new AlertDialog.Builder(this.activity).
			setIcon(R.drawable.thumb).
			setTitle(R.string.quit_title).
			setMessage(R.string.quit_content);
			ad.setPositiveButton(R.string.common_ok,new HtmlBackClickExitListener(this));//确定
			ad.setNegativeButton(R.string.common_cancel, new CancelListener(this));//取消
			ad.show();
		}
	}

}
