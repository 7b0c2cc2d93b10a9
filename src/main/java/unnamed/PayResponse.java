package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the order request: status, the order string for the payment SDK and the sign data
 * its result is checked against.
 */
public class PayResponse {
	public ErrorInfo status;
	public String orderInfo;
	public String signData;

	public PayResponse(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		orderInfo = o.optString("orderInfo");
		signData = o.optString("signData");
	}
}
