package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's answer for an action form: loading it (/action/Action: title and fields) and
 * submitting it (/action/Submit: title and message of the result), each with its actions.
 */
public final class ActionForm {
	public ErrorInfo status;
	public String title;
	public String message;
	public ArrayList fields = new ArrayList();
	public ArrayList actions;

	public ActionForm(String json) throws Exception {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		title = o.optString("title");
		message = o.optString("message");
		JSONArray list = o.optJSONArray("fields");
		for (int i = 0; list != null && i < list.length(); i++)
			fields.add(new FormField(list.getJSONObject(i)));
		actions = ActionInfo.parseList(o.optJSONArray("actions"));
	}
}
