/*
 * Parses the list request's JSON body into public fields; only status is required.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the list request: status, HTML title, paging, menu actions and either categories or
 * commodities.
 */
public class ListResult {
	public ErrorInfo status;
	public String title;
	public Paging paging;
	public ArrayList actions;
	public ArrayList categories = new ArrayList();
	public ArrayList commodities = new ArrayList();

	public ListResult(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		// getJSONObject throws JSONException when status is missing, which fails the whole parse.
		status = new ErrorInfo(o.getJSONObject("status"));
		title = ResponseWrapper.getString(o, "title");
		// An absent paging object is replaced by an empty one, so paging is never null.
		paging = new Paging(o.optJSONObject("paging") == null ? new JSONObject() : o.optJSONObject("paging"));
		actions = ActionInfo.parseList(o.optJSONArray("actions"));
		JSONArray a = o.optJSONArray("categories");
		// The null check in the loop condition leaves the list empty when the array is absent.
		for (int i = 0; a != null && i < a.length(); i++)
			categories.add(new Category(a.getJSONObject(i)));
		a = o.optJSONArray("commodities");
		for (int i = 0; a != null && i < a.length(); i++)
			commodities.add(new CommodityItem(a.getJSONObject(i)));
	}
}
