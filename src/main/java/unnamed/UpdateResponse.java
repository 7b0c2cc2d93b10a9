package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to the update check: the latest version, its release time and description.
 */
public class UpdateResponse extends ResponseWrapper {
	public String latestVersion;
	public String releaseTime;
	public String description;

	public UpdateResponse(String json) throws JSONException {
		super(json);
		JSONObject o = new JSONObject(json);
		latestVersion = getString(o, "latestVersion");
		releaseTime = getString(o, "releaseTime");
		description = getString(o, "description");
	}
}
