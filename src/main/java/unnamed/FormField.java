package unnamed;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One field of an action form, as the server describes it, with the view that edits it. A
 * "catalog" field holds its catalogue's items (CatalogItem) and names the field (child) whose
 * catalogue depends on its value.
 */
public final class FormField {
	/** The catalogue a spinner field draws its items from. */
	public static final class Catalog {
		public String catalogId;
	}

	/** "text", "catalog" or "file". */
	public String type;
	public String name;
	public String label;
	public String value;
	/** Index of the field whose items follow this field's value, or -1. */
	public int child;
	public Catalog catalog = new Catalog();
	public ArrayList items = new ArrayList();
	public View view;

	public FormField(JSONObject json) throws Exception {
		type = json.optString("type", "text");
		name = json.optString("name");
		label = json.optString("label");
		value = json.optString("value");
		child = json.optInt("child", -1);
		catalog.catalogId = json.optString("catalogId");
		JSONArray list = json.optJSONArray("items");
		for (int i = 0; list != null && i < list.length(); i++)
			items.add(new CatalogItem(list.getJSONObject(i)));
	}
}
