package cn.ralrotra.client1584647;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ActionInfo;
import unnamed.DialogCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.HtmlModeOptions;

/**
 * A web app page: one WebView on the action's start page, whose links stay in it. Back walks the
 * page history; at the first page it asks whether to quit the app.
 */
public class PhoneGap extends Activity {

	public WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);

		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(new HtmlModeOptions(this,
				(ActionInfo) getIntent().getSerializableExtra("ActionItem")).startUrl);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			new AlertDialog.Builder(this).setIcon(R.drawable.thumb).setTitle(R.string.quit_title)
					.setMessage(R.string.quit_content)
					.setPositiveButton(R.string.common_ok, new ExitConfirmListener(this))
					.setNegativeButton(R.string.common_cancel, new DialogCancelListener(this)).show();
		}
		return true;
	}
}
