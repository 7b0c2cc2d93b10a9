/*
 * Stand-in app server: content pages (module pages, DynaPage) and the web search page, from stubs/data/home.json.
 */
package stubserver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

class ContentRoutes {
	/**
	 * Module types (ModulePageLayout.addModules) whose items are a list that the page size limits: vertical
	 * channel navigation, image-text summary, text-image list, weibo wall.
	 */
	private static final Set<Integer> LIST_TYPES = new HashSet<Integer>(Arrays.asList(5, 8, 14, 15));

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/content/DynaPage", ContentRoutes::dynaPage);
		routes.put("/web/Search", ContentRoutes::search);
	}

	static JSONObject page(int dynaId) throws Exception {
		JSONArray pages = StubServer.data("home").getJSONArray("pages");
		for (int i = 0; i < pages.length(); i++) {
			if (pages.getJSONObject(i).getInt("DynaID") == dynaId) {
				return pages.getJSONObject(i);
			}
		}
		return null;
	}

	/** DynaID -> that page; PageSize limits the items of list modules. */
	static Object dynaPage(Map<String, String> q) throws Exception {
		int dynaId;
		try {
			dynaId = Integer.parseInt(q.getOrDefault("DynaID", "0").trim());
		} catch (NumberFormatException e) {
			return StubServer.fail("DynaID is not a number");
		}
		JSONObject page = page(dynaId);
		if (page == null) {
			return StubServer.fail("No page " + dynaId);
		}
		JSONObject reply = StubServer.ok(page);
		int pageSize = q.containsKey("PageSize") ? Integer.parseInt(q.get("PageSize")) : 0;
		JSONArray modules = reply.optJSONArray("modules");
		if (pageSize > 0 && modules != null) {
			for (int i = 0; i < modules.length(); i++) {
				JSONObject m = modules.getJSONObject(i);
				JSONArray items = m.optJSONArray("items");
				if (LIST_TYPES.contains(m.optInt("type")) && items != null
						&& items.length() > pageSize) {
					JSONArray cut = new JSONArray();
					for (int j = 0; j < pageSize; j++) {
						cut.put(items.get(j));
					}
					m.put("items", cut);
				}
			}
		}
		return reply;
	}

	/** The search module's target: an HTML page listing the module items whose title holds the word. */
	static Object search(Map<String, String> q) throws Exception {
		String word = q.getOrDefault("q", "").trim();
		String needle = word.toLowerCase(Locale.ROOT);
		Set<String> found = new LinkedHashSet<String>();
		JSONArray pages = StubServer.data("home").getJSONArray("pages");
		for (int p = 0; p < pages.length(); p++) {
			JSONArray modules = pages.getJSONObject(p).optJSONArray("modules");
			for (int m = 0; modules != null && m < modules.length(); m++) {
				JSONArray items = modules.getJSONObject(m).optJSONArray("items");
				for (int i = 0; items != null && i < items.length(); i++) {
					String title = items.getJSONObject(i).optString("title");
					if (!needle.isEmpty() && title.toLowerCase(Locale.ROOT).contains(needle)) {
						found.add(title);
					}
				}
			}
		}
		StringBuilder list = new StringBuilder();
		for (String title : found) {
			list.append("<li>").append(escape(title)).append("</li>");
		}
		String body = list.length() == 0 ? "<p>Nothing found.</p>" : "<ul>" + list + "</ul>";
		return StubServer.html("<html><head><title>Search</title></head><body><h3>Search: " + escape(word)
				+ "</h3>" + body + "</body></html>");
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
