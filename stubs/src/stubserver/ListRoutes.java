/*
 * Stand-in app server: the list request of the list screens ("/action/List"), from stubs/data/lists.json.
 * A list is found by ActionID; its items are filtered by the request's extra parameters (the action's
 * param, e.g. "&Tag=sea": an item whose "tag" differs is left out) and cut into pages of the list's
 * pageSize; the answer carries the page asked for and the page count. A list marked "refuse" answers
 * status.success false with the refusal's message, actions and retryDisabled.
 */
package stubserver;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class ListRoutes {
	/** Query keys of the request itself; any other key filters the items. */
	private static final List<String> REQUEST_KEYS = Arrays.asList("ActionID", "SourceID", "ZID", "Page", "LoginStr");

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/action/List", ListRoutes::list);
	}

	static Object list(Map<String, String> q) throws Exception {
		JSONObject data = StubServer.data("lists");
		JSONObject list = null;
		JSONArray lists = data.getJSONArray("lists");
		for (int i = 0; i < lists.length(); i++) {
			if (String.valueOf(lists.getJSONObject(i).getInt("actionId")).equals(q.getOrDefault("ActionID", "").trim())) {
				list = lists.getJSONObject(i);
			}
		}
		if (list == null) {
			return StubServer.fail("No list " + q.get("ActionID"));
		}
		JSONObject refuse = list.optJSONObject("refuse");
		if (refuse != null) {
			JSONObject reply = StubServer.fail(refuse.optString("message"));
			reply.getJSONObject("status").put("actions", refuse.optJSONArray("actions") == null ? new JSONArray() : refuse.getJSONArray("actions"));
			reply.getJSONObject("status").put("retryDisabled", refuse.optBoolean("retryDisabled"));
			return reply;
		}
		JSONObject filter = new JSONObject();
		for (Map.Entry<String, String> e : q.entrySet()) {
			if (!REQUEST_KEYS.contains(e.getKey())) {
				filter.put(e.getKey().substring(0, 1).toLowerCase() + e.getKey().substring(1), e.getValue());
			}
		}
		// A list with a filterKey answers its commodities (the filters to choose from) until the
		// request carries that key, then the categories that match.
		String filterKey = list.optString("filterKey");
		String itemsKey = "categories";
		if (!filterKey.isEmpty() && !filter.has(filterKey) || !list.has("categories")) {
			itemsKey = "commodities";
		}
		JSONArray all = list.optJSONArray(itemsKey) == null ? new JSONArray() : list.getJSONArray(itemsKey);
		JSONArray kept = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject item = all.getJSONObject(i);
			boolean match = true;
			for (Iterator<String> keys = filter.keys(); keys.hasNext();) {
				String k = keys.next();
				if (item.has(k) && !item.optString(k).equals(filter.getString(k))) {
					match = false;
				}
			}
			if (match) {
				kept.put(item);
			}
		}
		int pageSize = list.optInt("pageSize", data.optInt("pageSize", 10));
		int pageCount = Math.max(1, (kept.length() + pageSize - 1) / pageSize);
		int page;
		try {
			page = Integer.parseInt(q.getOrDefault("Page", "1").trim());
		} catch (NumberFormatException e) {
			return StubServer.fail("Page is not a number");
		}
		page = Math.max(1, Math.min(page, pageCount));
		JSONArray cut = new JSONArray();
		for (int i = (page - 1) * pageSize; i < Math.min(kept.length(), page * pageSize); i++) {
			cut.put(kept.get(i));
		}
		JSONObject payload = new JSONObject();
		payload.put("title", list.optString("title"));
		payload.put("actions", list.optJSONArray("actions") == null ? new JSONArray() : list.getJSONArray("actions"));
		payload.put(itemsKey, cut);
		payload.put("paging", new JSONObject().put("page", page).put("pageCount", pageCount));
		return StubServer.ok(payload);
	}
}
