package unnamed;

import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import cn.ralrotra.client1584647.ImageViewerActivity;
import cn.ralrotra.client1584647.R;

import java.net.URL;

/**
 * Downloads the viewer's picture (sized to the screen width) off the UI thread and shows it in the
 * viewer's WebView, which zooms it. A failed download leaves the page as it was and says so.
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, String> {
	private ImageViewerActivity activity;
	private String source;

	public ImageDownloadTask(ImageViewerActivity activity, String source) {
		this.activity = activity;
		this.source = source;
	}

	@Override
	protected final String doInBackground(Void... params) {
		try {
			int width = activity.getResources().getDisplayMetrics().widthPixels;
			byte[] image = HttpClient.readAll(new URL(Dialogs.buildImageUrl(activity, source, width, 0)).openStream());
			return Base64.encodeToString(image, Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(String image) {
		if (image == null) {
			Toast.makeText(activity, activity.getString(R.string.page_loaderror), Toast.LENGTH_LONG).show();
			return;
		}
		activity.webView.loadDataWithBaseURL(null, "<html><body style=\"margin:0\"><img width=\"100%\" src=\"data:image/png;base64," + image + "\"/></body></html>", "text/html", "utf-8", null);
	}
}
