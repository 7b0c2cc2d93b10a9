package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server response that carries only its status.
 */
public class ResponseWrapper {
	public ErrorInfo status;

	public ResponseWrapper(String json) throws JSONException {
		status = new ErrorInfo(new JSONObject(json).optJSONObject("status"));
	}

	/**
	 * The string under key, "" when it is missing or null.
	 */
	public static String getString(JSONObject json, String key) {
		return json.isNull(key) ? "" : json.optString(key);
	}
}
