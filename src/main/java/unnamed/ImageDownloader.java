package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads server images into ImageViews: the placeholder shows at once, the picture is fetched on a
 * worker thread and set on the UI thread, unless the view has been given another address
 * meanwhile (recycled rows).
 */
public class ImageDownloader {
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<ImageView, String> wanted = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	/**
	 * The four last arguments are always 0, 0, null, 0 in the code and are not used.
	 */
	public void download(Context context, final String url, final ImageView view, Bitmap placeholder, int width, int height, Object tag, int flags) {
		Bitmap cached = url == null || url.equals("") ? null : cache.get(url);
		if (cached != null) {
			wanted.remove(view);
			view.setImageBitmap(cached);
			return;
		}
		if (placeholder != null)
			view.setImageBitmap(placeholder);
		if (url == null || url.equals("")) {
			wanted.remove(view);
			return;
		}
		wanted.put(view, url);
		new Thread(new Runnable() {
			public void run() {
				final Bitmap bitmap = fetch(url);
				if (bitmap == null)
					return;
				cache.put(url, bitmap);
				handler.post(new Runnable() {
					public void run() {
						if (url.equals(wanted.get(view))) {
							wanted.remove(view);
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		}).start();
	}

	public void download(Context context, String url, ImageView view, int width, int height, Object tag, int flags) {
		download(context, url, view, null, width, height, tag, flags);
	}

	/**
	 * The picture at url, or null when it cannot be had.
	 */
	public static Bitmap fetch(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			try {
				byte[] data = HttpClient.readAll(conn.getInputStream());
				return BitmapFactory.decodeByteArray(data, 0, data.length);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			Dialogs.log("ImageDownloader", url + ": " + e);
			return null;
		}
	}
}
