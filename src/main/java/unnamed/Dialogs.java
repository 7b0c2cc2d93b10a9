package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.net.URLEncoder;
import java.util.List;

import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.R;

/**
 * Shared helpers: debug log, stats sessions (statsmode "2"), simple dialogs, image addresses and
 * the links of served pages.
 */
public class Dialogs {

	/**
	 * Logs only when the string debug_log is "1".
	 */
	public static void log(String tag, String msg) {
		if (MyApplication.instance != null && MyApplication.instance.getString(R.string.debug_log).equals("1"))
			Log.d(tag, msg);
	}

	public static void log(String msg) {
		log("AppDebug", msg);
	}

	// Stats sessions: this app keeps no statistics of its own, the calls are only logged.
	public static void init(Activity activity) {
		log("Stats", "init " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		log("Stats", "resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		log("Stats", "pause " + activity.getClass().getSimpleName());
	}

	public static void showAlert(Context context, String title, String message, int icon) {
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message).setPositiveButton(R.string.common_ok, null).show();
	}

	public static ProgressDialog showProgress(Context context, String title, String message, boolean cancelable) {
		return ProgressDialog.show(context, title, message, true, cancelable);
	}

	/**
	 * Fills the "{0}" size slot of a server image address, e.g. a/{0}.png with 32, 32 gives
	 * a/32x32.png. Height 0 bounds the width only; 0x0 is the original.
	 */
	public static String buildImageUrl(Context context, String url, int width, int height) {
		if (url == null)
			return "";
		return url.replace("{0}", width + "x" + height);
	}

	public static String squareUrl(Context context, String url, int side) {
		return buildImageUrl(context, url, side, side);
	}

	/**
	 * Decides what a link of a served page does. Web addresses are left to the WebView (handled);
	 * "action:N" and "actiongroup:N" are returned for the caller; "actionitems:N" opens the N-th
	 * action of the calling screen's action list; other schemes (tel:, mailto:, ...) go to the
	 * system.
	 */
	public static UrlResult resolveUrl(Context context, String url) {
		UrlResult result = new UrlResult();
		String lower = url.toLowerCase();
		if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("about:")) {
			result.handled = true;
			// A content page of the app's server is shown by the content screen from its data.
			if (url.startsWith(AppConfig.getBaseUrl(context, "") + "/content/Detail.")) {
				result.needsRefresh = true;
				result.baseUrl = url;
				String title = Uri.parse(url).getQueryParameter("Title");
				result.pageTitle = title == null ? "" : title;
			}
		} else if (lower.startsWith("action:")) {
			result.action = UrlAction.ACTION;
			result.value = url.substring(7);
		} else if (lower.startsWith("actiongroup:")) {
			result.action = UrlAction.ACTIONGROUP;
			result.value = url.substring(12);
		} else if (lower.startsWith("actionitems:")) {
			try {
				int index = Integer.parseInt(url.substring(12));
				List actions = (List) context.getClass().getField("actions").get(context);
				if (actions != null && index < actions.size())
					ActionLauncher.launch(context, (ActionInfo) actions.get(index));
			} catch (Exception e) {
				// The screen has no action list.
				log("resolveUrl", url + ": " + e);
			}
		} else if (lower.indexOf(':') > 0) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				log("resolveUrl", url + ": " + e);
			}
		} else {
			result.handled = true;
		}
		return result;
	}

	/**
	 * The page of the list that action names (its ActionID, SourceID and ZID, filtered by its
	 * param). A positive cacheTime lets a copy younger than that many seconds answer, unless
	 * refresh.
	 */
	public static ListResult loadList(Context context, ActionInfo action, int page, int cacheTime, boolean refresh) throws Exception {
		String url = AppConfig.getBaseUrl(context, action.domain) + "/action/List." + AppConfig.pageExt
				+ "?ActionID=" + action.actionId + "&SourceID=" + URLEncoder.encode(action.sourceId) + "&ZID=" + action.zid
				+ "&Page=" + page + action.zidSuffix + AppConfig.getCommonParams(context);
		return new ListResult(HttpClient.request(context, url, cacheTime, cacheTime > 0, refresh));
	}

	/**
	 * A detail page of the server (commodity, person or content page). extraParams, extra2 and
	 * extra3 are raw query suffixes ("&k=v"), appended as they are.
	 */
	public static DetailResult loadDetail(Context context, int actionId, String sourceId, String keyword, String extraParams, int page, int refresh, String extra2, String extra3, int picWidth, ActionInfo info, boolean useCache) throws Exception {
		String url = AppConfig.getBaseUrl(context, info.domain) + "/content/Detail." + AppConfig.pageExt + "?ActionID=" + actionId + "&SourceID=" + URLEncoder.encode(sourceId, "UTF-8") + "&Keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&Page=" + page + "&Refresh=" + refresh + "&PicWidth=" + picWidth + extraParams + extra2 + extra3 + AppConfig.getCommonParams(context);
		return new DetailResult(HttpClient.request(context, url, info.cacheTime, useCache && info.cacheTime > 0, refresh != 0));
	}
}
