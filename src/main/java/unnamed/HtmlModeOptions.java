package unnamed;

import android.content.Context;

/**
 * Options of a web app screen (HtmlModeActivity, PhoneGap), from its action: the start page, and
 * whether the window title stays the action's title (fixedTitle) instead of following the pages.
 */
public final class HtmlModeOptions {
	public boolean fixedTitle;
	public String startUrl;

	/**
	 * The server's start page for the action's ActionID (an action with a url opens the web screen
	 * instead, see ActionLauncher).
	 */
	public HtmlModeOptions(Context context, ActionInfo actionItem) {
		fixedTitle = !actionItem.title.equals("");
		startUrl = AppConfig.getBaseUrl(context, actionItem.domain) + "/web/Start." + AppConfig.pageExt
				+ "?ActionID=" + actionItem.actionId + AppConfig.getCommonParams(context);
	}
}
