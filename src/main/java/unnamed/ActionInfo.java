package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One action of the server's data: the screen to open (actionCode) and what it needs. The JSON keys
 * are the field names. Travels as the "ActionItem" extra, so it is Serializable.
 */
public class ActionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public int actionCode;
	public int type;
	public int actionParam;
	// Result code the opened screen hands back to its caller (1/2/6/7/8).
	public int uiControl;
	public int actionId;
	public int zid;
	public String sourceId = "";
	// Raw query suffix ("&k=v..."), appended as it is.
	public String zidSuffix = "";
	// Server of the action; "" is the app's own server.
	public String domain = "";
	public int cacheTime;
	public String title = "";
	public boolean hidden;
	public boolean isDefault;
	// Set for a plain web address (search); such an action opens the web screen on it.
	public String url = "";

	public ActionInfo() {
	}

	public ActionInfo(UrlTarget target) {
		url = target.url;
	}

	public ActionInfo(JSONObject json) {
		actionCode = json.optInt("actionCode");
		type = json.optInt("type");
		actionParam = json.optInt("actionParam");
		uiControl = json.optInt("uiControl");
		actionId = json.optInt("actionId");
		zid = json.optInt("zid");
		sourceId = ResponseWrapper.getString(json, "sourceId");
		zidSuffix = ResponseWrapper.getString(json, "zidSuffix");
		domain = ResponseWrapper.getString(json, "domain");
		cacheTime = json.optInt("cacheTime");
		title = ResponseWrapper.getString(json, "title");
		hidden = json.optBoolean("hidden");
		isDefault = json.optBoolean("isDefault");
		url = ResponseWrapper.getString(json, "url");
	}

	/**
	 * The actions of a JSON array; an empty list when the array is missing.
	 */
	public static ArrayList parseList(JSONArray array) {
		ArrayList list = new ArrayList();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.optJSONObject(i);
				if (item != null)
					list.add(new ActionInfo(item));
			}
		}
		return list;
	}
}
