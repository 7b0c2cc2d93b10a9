package unnamed;

import org.json.JSONObject;

/**
 * One choice of a catalogue: the name shown in the spinner and the value sent to the server.
 */
public final class CatalogItem {
	public String name;
	public String value;

	public CatalogItem(JSONObject json) {
		name = json.optString("name");
		value = json.optString("value");
	}
}
