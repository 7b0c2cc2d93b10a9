package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's answer to /action/Catalog: its status and the catalogue's items (CatalogItem) for
 * the chosen parent value.
 */
public final class CatalogResponse {
	public ErrorInfo result;
	public ArrayList items = new ArrayList();

	public CatalogResponse(String json) throws Exception {
		JSONObject o = new JSONObject(json);
		result = new ErrorInfo(o.getJSONObject("status"));
		JSONArray list = o.optJSONArray("items");
		for (int i = 0; list != null && i < list.length(); i++)
			items.add(new CatalogItem(list.getJSONObject(i)));
	}
}
