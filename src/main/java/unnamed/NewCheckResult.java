package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to the new-content check: the newest id, how many items are newer than the id
 * sent, and the newest item's text.
 */
public class NewCheckResult extends ResponseWrapper {
	public String lastId;
	public int newCount;
	public String content;
	public int zhuiType;
	public int zhuiId;

	public NewCheckResult(String json) throws JSONException {
		super(json);
		JSONObject o = new JSONObject(json);
		lastId = getString(o, "lastId");
		newCount = o.optInt("newCount");
		content = getString(o, "content");
		zhuiType = o.optInt("zhuiType");
		zhuiId = o.optInt("zhuiId");
	}
}
