package unnamed;

/**
 * The outcome of Dialogs.resolveUrl.
 */
public class UrlResult {
	// True: the WebView loads the address itself.
	public boolean handled;
	public UrlAction action = UrlAction.NONE;
	// The number of an "action:N" / "actiongroup:N" link.
	public String value = "";
	public boolean needsRefresh;
	public String baseUrl = "";
	public String pageTitle = "";
}
