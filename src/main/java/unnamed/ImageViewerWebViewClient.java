/*
 * Error and completion callbacks for the image viewer's WebView. A load error shows a long toast:
 * the page_loaderror string, then ": ", then the error description. Page completion only delegates
 * to the default WebViewClient behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client1584647.ImageViewerActivity;
import cn.ralrotra.client1584647.R;

public final class ImageViewerWebViewClient extends WebViewClient {
	private ImageViewerActivity activity;
	public ImageViewerWebViewClient (ImageViewerActivity activity)
	{
		super();
		this.activity=activity;
	}
	//WebViewClient的onReceivedError回调函数，当网络错误时，发出提示
	@Override public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
	{
		Toast.makeText(activity, activity.getString(R.string.page_loaderror) + ": " + description, Toast.LENGTH_LONG).show();
	}
	@Override public final void onPageFinished(WebView view, String url) 
	{
		super.onPageFinished(view, url);
	}
	
}
