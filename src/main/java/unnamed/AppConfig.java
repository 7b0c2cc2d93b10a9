package unnamed;

import android.content.Context;

import java.net.URLEncoder;

import cn.ralrotra.client1584647.R;

/**
 * Where the app server is and what every request carries.
 */
public class AppConfig {
	public static final String pageExt = "aspx";

	// The login token; MyApplication reads it back from the "login" preferences at start.
	public static String loginStr = "";

	/**
	 * The server of domain, without a trailing "/"; "" means the app's own server (string
	 * server_url).
	 */
	public static String getBaseUrl(Context context, String domain) {
		if (domain.equals(""))
			return context.getString(R.string.server_url);
		return domain;
	}

	/**
	 * Parameters appended to every request, starting with "&".
	 */
	public static String getCommonParams(Context context) {
		return "&LoginStr=" + URLEncoder.encode(loginStr);
	}
}
