package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GET; callers run it on worker threads.
 */
public class HttpClient {

	/**
	 * Returns the body of url. With useCache a copy is kept in the cache folder and, unless
	 * refresh is set, answered while it is younger than cacheTime seconds. Throws when the server
	 * cannot be reached or does not answer 200.
	 */
	public static String request(Context context, String url, int cacheTime, boolean useCache, boolean refresh) throws Exception {
		File copy = new File(context.getCacheDir(), "http_" + Integer.toHexString(url.hashCode()));
		if (useCache && !refresh && copy.exists() && System.currentTimeMillis() - copy.lastModified() < cacheTime * 1000L)
			return new String(readAll(new FileInputStream(copy)), "UTF-8");

		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + code + " " + conn.getResponseMessage());
			byte[] body = readAll(conn.getInputStream());
			if (useCache) {
				FileOutputStream out = new FileOutputStream(copy);
				out.write(body);
				out.close();
			}
			return new String(body, "UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	static byte[] readAll(InputStream in) throws java.io.IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
