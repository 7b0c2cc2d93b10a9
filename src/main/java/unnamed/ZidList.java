package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One site: its id, title, icon URL (with a {0} size placeholder), whether the user subscribes
 * to it, and the actions it opens. Passed to ContentActivityGroup as "zidinfo".
 */
public class ZidList implements Serializable {
	public int id;
	public String title = "";
	public String iconUrl = "";
	/** The user subscribes to the site; the button label and the toggle both use it. */
	public boolean added;
	public ArrayList actions = new ArrayList();

	public ZidList() {
	}

	public ZidList(JSONObject json) {
		id = json.optInt("id");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		added = json.optBoolean("added");
		actions = ActionInfo.parseList(json.optJSONArray("actions"));
	}
}
