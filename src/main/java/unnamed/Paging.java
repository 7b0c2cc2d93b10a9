package unnamed;

import org.json.JSONObject;

/**
 * Paging of a list answer: the page the server returned (the page asked for) and how many pages
 * there are.
 */
public class Paging {
	public int page;
	public int pageCount;

	public Paging(JSONObject json) {
		page = json.optInt("page", 1);
		pageCount = json.optInt("pageCount", 1);
	}
}
