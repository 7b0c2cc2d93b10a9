package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A module page from the server (/content/DynaPage): either an html body or a list of modules.
 * A body that is no JSON object throws, so the caller shows its retry dialog.
 */
public class DynaPage {
	public String html;
	public int backgroundColor;
	public String backgroundUrl;
	public ArrayList modules = new ArrayList();

	public DynaPage(String json) throws Exception {
		JSONObject page = new JSONObject(json);
		html = page.optString("html", "");
		backgroundColor = ModuleStyle.parseColor(page.optString("backgroundColor", ""), 0);
		backgroundUrl = page.optString("backgroundUrl", "");
		JSONArray list = page.optJSONArray("modules");
		for (int i = 0; list != null && i < list.length(); i++)
			modules.add(new Module(list.getJSONObject(i)));
	}

	/**
	 * One module: its type number (see ModulePageLayout.addModules), style, items and, for a
	 * jigsaw, the name of its layout.
	 */
	public static class Module {
		public int type;
		public String layout;
		public ModuleStyle style;
		public ArrayList items = new ArrayList();

		public Module(JSONObject json) throws Exception {
			type = json.optInt("type");
			layout = json.optString("layout", "");
			style = new ModuleStyle(json.optJSONObject("style"));
			JSONArray list = json.optJSONArray("items");
			for (int i = 0; list != null && i < list.length(); i++)
				items.add(new FeedItem(list.getJSONObject(i)));
		}
	}
}
