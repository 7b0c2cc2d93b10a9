package unnamed;


import org.json.JSONObject;

/**
 * One commodity of a list page (a banner on the image grid): title, picture, a query suffix that
 * filters the list ("&Key=Value") and the action it opens.
 */
public class CommodityItem {
	public String title = "";
	public String imageUrl = "";
	public String param = "";
	public ActionInfo action;

	public CommodityItem() {
	}

	public CommodityItem(JSONObject json) {
		title = ResponseWrapper.getString(json, "title");
		imageUrl = ResponseWrapper.getString(json, "imageUrl");
		param = ResponseWrapper.getString(json, "param");
		if (json.optJSONObject("action") != null)
			action = new ActionInfo(json.optJSONObject("action"));
	}
}
