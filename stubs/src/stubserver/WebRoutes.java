/*
 * Stand-in app server: web pages of the web screens (WebActivity, HTML mode, PhoneGap) and the action
 * forms (form load, cascading catalogues, submit), from stubs/data/web.json.
 */
package stubserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class WebRoutes {
	/** Submissions received per form (ActionID). */
	private static final Map<Integer, Integer> submissions = new HashMap<Integer, Integer>();

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/web/Page", WebRoutes::page);
		routes.put("/web/Start", WebRoutes::start);
		routes.put("/web/Actions", WebRoutes::actions);
		routes.put("/action/Action", WebRoutes::form);
		routes.put("/action/Catalog", WebRoutes::catalog);
		routes.put("/action/Submit", WebRoutes::submit);
	}

	/** The page Name of the data as an HTML document; an unknown name gives a "not found" page. */
	static Object page(Map<String, String> q) throws Exception {
		JSONObject page = StubServer.data("web").getJSONObject("pages").optJSONObject(q.getOrDefault("Name", ""));
		if (page == null) {
			return StubServer.html("<html><head><title>Not found</title></head><body><p>No page "
					+ q.getOrDefault("Name", "") + "</p></body></html>");
		}
		return StubServer.html("<html><head><title>" + page.getString("title") + "</title></head><body>"
				+ page.getString("body") + "</body></html>");
	}

	/** The start page of a web app action (ActionID), the home page for any other. */
	static Object start(Map<String, String> q) throws Exception {
		String name = StubServer.data("web").getJSONObject("starts").optString(q.getOrDefault("ActionID", ""), "home");
		Map<String, String> pageQuery = new HashMap<String, String>();
		pageQuery.put("Name", name);
		return page(pageQuery);
	}

	/** The actions of the page at Url (one of /web/Page?Name=...); none for any other address. */
	static Object actions(Map<String, String> q) throws Exception {
		String url = q.getOrDefault("Url", "");
		JSONObject page = null;
		int query = url.indexOf('?');
		if (url.startsWith(StubServer.BASE_URL + "/web/Page.") && query > 0) {
			Map<String, String> pageQuery = StubServer.parseQuery(url.substring(query + 1), new HashMap<String, String>());
			page = StubServer.data("web").getJSONObject("pages").optJSONObject(pageQuery.getOrDefault("Name", ""));
		}
		JSONObject reply = StubServer.ok(null);
		reply.put("actions", page == null ? new JSONArray() : page.optJSONArray("actions"));
		return reply;
	}

	static JSONObject formOf(Map<String, String> q) throws Exception {
		JSONArray forms = StubServer.data("web").getJSONArray("forms");
		for (int i = 0; i < forms.length(); i++) {
			if (String.valueOf(forms.getJSONObject(i).getInt("ActionID")).equals(q.get("ActionID"))) {
				return forms.getJSONObject(i);
			}
		}
		return null;
	}

	/** Catalogue items whose parent value is the given one ("" = top level). */
	static JSONArray items(String catalogId, String parent) throws Exception {
		JSONArray all = StubServer.data("web").getJSONObject("catalogs").optJSONArray(catalogId);
		if (all == null) {
			return null;
		}
		JSONArray items = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject item = all.getJSONObject(i);
			if (item.optString("parent").equals(parent)) {
				items.put(new JSONObject().put("name", item.getString("name")).put("value", item.getString("value")));
			}
		}
		return items;
	}

	/** The form of ActionID: title, fields (catalogue fields with their top-level items), actions. */
	static Object form(Map<String, String> q) throws Exception {
		JSONObject form = formOf(q);
		if (form == null) {
			return StubServer.fail("No form for action " + q.get("ActionID"));
		}
		JSONArray fields = new JSONArray();
		JSONArray defs = form.getJSONArray("fields");
		for (int i = 0; i < defs.length(); i++) {
			JSONObject field = new JSONObject(defs.getJSONObject(i).toString());
			if (field.optString("type").equals("catalog")) {
				field.put("items", items(field.getString("catalogId"), ""));
			}
			fields.put(field);
		}
		JSONObject reply = StubServer.ok(null);
		reply.put("title", form.getString("title"));
		reply.put("fields", fields);
		reply.put("actions", form.optJSONArray("actions") == null ? new JSONArray() : form.getJSONArray("actions"));
		return reply;
	}

	/** The items of catalogue CataLogID under the parent value CataValue. */
	static Object catalog(Map<String, String> q) throws Exception {
		JSONArray items = items(q.getOrDefault("CataLogID", ""), q.getOrDefault("CataValue", ""));
		if (items == null) {
			return StubServer.fail("No catalogue " + q.get("CataLogID"));
		}
		JSONObject reply = StubServer.ok(null);
		reply.put("items", items);
		return reply;
	}

	/**
	 * A form's values: every required field must be filled; the answer repeats what was received
	 * (with the attachment's name and size) and offers the form's result actions.
	 */
	static Object submit(Map<String, String> q) throws Exception {
		JSONObject form = formOf(q);
		if (form == null) {
			return StubServer.fail("No form for action " + q.get("ActionID"));
		}
		StringBuilder received = new StringBuilder();
		JSONArray defs = form.getJSONArray("fields");
		for (int i = 0; i < defs.length(); i++) {
			JSONObject field = defs.getJSONObject(i);
			if (field.optString("type").equals("file")) {
				continue;
			}
			String value = q.getOrDefault(field.getString("name"), "").trim();
			if (value.isEmpty() && field.optBoolean("required")) {
				return StubServer.fail(field.getString("label") + " is required");
			}
			received.append(received.length() == 0 ? "" : ", ").append(field.getString("label")).append(": ").append(value);
		}
		if (q.containsKey("FileName")) {
			int size = Base64.getDecoder().decode(q.getOrDefault("FileData", "")).length;
			received.append(", attachment ").append(q.get("FileName")).append(" (").append(size).append(" bytes)");
		}
		int count;
		synchronized (submissions) {
			count = submissions.getOrDefault(form.getInt("ActionID"), 0) + 1;
			submissions.put(form.getInt("ActionID"), count);
		}
		JSONObject reply = StubServer.ok(null);
		reply.put("title", form.getString("resultTitle"));
		reply.put("message", "Received #" + count + ": " + received);
		reply.put("actions", form.getJSONArray("resultActions"));
		return reply;
	}
}
