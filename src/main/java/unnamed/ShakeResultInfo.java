package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the shake request: status and the item drawn for the action.
 */
public class ShakeResultInfo {
	public ErrorInfo status;
	public Category item;

	public ShakeResultInfo(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		item = new Category(o.optJSONObject("item") == null ? new JSONObject() : o.optJSONObject("item"));
	}
}
