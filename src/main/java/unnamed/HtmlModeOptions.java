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
	 * The action's url, resolved against its server when relative; an action without url starts at
	 * the server's start page for its ActionID.
	 */
	public HtmlModeOptions(Context context, ActionInfo actionItem) {
		if (actionItem == null)
			actionItem = new ActionInfo();
		fixedTitle = !actionItem.title.equals("");
		String base = AppConfig.getBaseUrl(context, actionItem.domain);
		if (actionItem.url.equals(""))
			startUrl = base + "/web/Start." + AppConfig.pageExt + "?ActionID=" + actionItem.actionId
					+ AppConfig.getCommonParams(context);
		else if (actionItem.url.indexOf("://") < 0)
			startUrl = base + actionItem.url;
		else
			startUrl = actionItem.url;
	}
}
