package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Runs after a page in a WebView has finished loading. Nothing reads a result; it notes the page
 * in the log.
 */
public class PageInitializer extends AsyncTask<Object, Void, Object> {
	private String url;
	private int mode;

	public PageInitializer(Activity activity, String url, int mode) {
		this.url = url;
		this.mode = mode;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Dialogs.log("ZhuiDebug", "page finished (" + mode + "): " + url);
		return null;
	}
}
