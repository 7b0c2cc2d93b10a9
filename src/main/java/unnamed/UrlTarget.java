package unnamed;

/**
 * A web address to open, such as the search module's results page.
 */
public class UrlTarget {
	public String url;

	public UrlTarget(String url) {
		this.url = url;
	}
}
