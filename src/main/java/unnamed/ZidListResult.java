package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the ZID list request: status, the sites of the page, paging and the menu actions
 * shown when the list cannot be given.
 */
public class ZidListResult {
	public ErrorInfo status;
	public ArrayList items = new ArrayList();
	public Paging pageInfo;
	public ArrayList menuItems;

	public ZidListResult(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		JSONArray a = o.optJSONArray("items");
		for (int i = 0; a != null && i < a.length(); i++)
			items.add(new ZidList(a.getJSONObject(i)));
		pageInfo = new Paging(o.optJSONObject("pageInfo") == null ? new JSONObject() : o.optJSONObject("pageInfo"));
		menuItems = ActionInfo.parseList(o.optJSONArray("menuItems"));
	}
}
