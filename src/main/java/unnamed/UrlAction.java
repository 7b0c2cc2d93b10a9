package unnamed;

/**
 * What a link of a served page asks for: nothing special, one page action ("action:N") or an
 * action group ("actiongroup:N").
 */
public enum UrlAction {
	NONE, ACTION, ACTIONGROUP
}
