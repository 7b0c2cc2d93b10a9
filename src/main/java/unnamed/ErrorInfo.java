package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The "status" object of every server response.
 */
public class ErrorInfo {
	public boolean success;
	public String message = "";
	// Choices offered in the error dialog.
	public ArrayList actions = new ArrayList();
	// True when the error dialog must not offer a retry.
	public boolean retryDisabled;

	public ErrorInfo(JSONObject status) {
		if (status != null) {
			success = status.optBoolean("success");
			message = ResponseWrapper.getString(status, "message");
			actions = ActionInfo.parseList(status.optJSONArray("actions"));
			retryDisabled = status.optBoolean("retryDisabled");
		}
	}
}
