/*
 * Multiplies the WebView's 0–100 progress by 100 to fit the 0–10000 range of Activity.setProgress,
 * so 50 becomes 5000, a half-full bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1584647.ImageViewerActivity;

//将页面加载进度显示在标题栏
public final class ImageViewerChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;
	
	public ImageViewerChromeClient(ImageViewerActivity activity)
	{
		super();
		this.activity=activity;
	}
	public final void onProgressChanged (WebView view, int newProgress)
	{			
		activity.setProgress(newProgress*100);
	}


	
}
