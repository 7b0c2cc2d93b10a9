/*
 * Parses a map point's card from JSON; a missing status throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A map point's card as the server sends it.
 */
public class MapCard {
	public ErrorInfo status;
	public String image = "";
	public String name = "";
	public String address = "";
	public String note = "";
	public String phone = "";

	public MapCard(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		// optString returns an empty string for an absent key, so no field becomes null.
		image = o.optString("image");
		name = o.optString("name");
		address = o.optString("address");
		note = o.optString("note");
		phone = o.optString("phone");
	}
}
