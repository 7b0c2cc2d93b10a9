/*
 * Fetches one picture with ImageDownloader.fetch on the task's worker thread, then sets it as the
 * view's background on the UI thread; the execute parameters are ignored, since the url comes from
 * the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Loads a page's background picture in the background and sets it on the view.
 */
public class BackgroundLoader extends AsyncTask<Object, Void, Bitmap> {
	private Context context;
	private View view;
	private String url;

	public BackgroundLoader(Context context, View view, String url) {
		this.context = context;
		this.view = view;
		this.url = url;
	}

	@Override
	protected Bitmap doInBackground(Object... params) {
		return ImageDownloader.fetch(url);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// A failed fetch returns null, and the view then keeps its current background.
		if (bitmap != null)
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
	}
}
