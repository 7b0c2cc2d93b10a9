/*
 * Stand-in app server: update check, new-content check and server operations (the command of an actionCode
 * 402 action, /action/Command: the form load of the web area has /action/Action), from stubs/data/infra.json.
 */
package stubserver;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class InfraRoutes {
	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/utility/Update", InfraRoutes::update);
		routes.put("/content/NewCheck", InfraRoutes::newCheck);
		routes.put("/action/Command", InfraRoutes::command);
	}

	/** The latest version of the app: version, release time, description. */
	static Object update(Map<String, String> q) throws Exception {
		return StubServer.ok(StubServer.data("infra").getJSONObject("update"));
	}

	/**
	 * Items newer than LastID: their count, the newest item's text and the newest id (the id the app
	 * sends next time); with nothing newer the count is 0 and the id stays.
	 */
	static Object newCheck(Map<String, String> q) throws Exception {
		long lastId;
		try {
			lastId = Long.parseLong(q.getOrDefault("LastID", "0").trim());
		} catch (NumberFormatException e) {
			return StubServer.fail("LastID is not a number");
		}
		JSONArray news = StubServer.data("infra").getJSONArray("news");
		long newest = lastId;
		int count = 0;
		String content = "";
		for (int i = 0; i < news.length(); i++) {
			JSONObject item = news.getJSONObject(i);
			long id = item.getLong("id");
			if (id > lastId) {
				count++;
			}
			if (id > newest) {
				newest = id;
				content = item.getString("text");
			}
		}
		JSONObject r = new JSONObject();
		r.put("lastId", String.valueOf(newest));
		r.put("newCount", count);
		r.put("content", content);
		return StubServer.ok(r);
	}

	/**
	 * Carries out the operation ActionID: one with "from" removes the item whose "id" is SourceID from that data file's
	 * data (in memory, while the server runs), so the next load no longer holds it. Answers its message and the
	 * result type that tells the app what to do next (0 nothing, e.g. after a full-list row's removal, which the list
	 * does itself; 2 reload; 7 back to main).
	 */
	static Object command(Map<String, String> q) throws Exception {
		JSONObject op = StubServer.data("infra").getJSONObject("operations").optJSONObject(q.getOrDefault("ActionID", ""));
		if (op == null) {
			return StubServer.fail("This operation is not available");
		}
		if (op.has("from") && !remove(StubServer.data(op.getString("from")), q.getOrDefault("SourceID", ""))) {
			return StubServer.fail("No such item");
		}
		JSONObject r = StubServer.status(true, op.getString("message"));
		return new JSONObject().put("status", r).put("resultType", op.getInt("resultType"));
	}

	/** Removes the object whose "id" is id from the array that holds it, anywhere below o. */
	private static boolean remove(Object o, String id) throws Exception {
		synchronized (StubServer.class) {
			if (o instanceof JSONObject) {
				for (Iterator<String> keys = ((JSONObject) o).keys(); keys.hasNext();) {
					if (remove(((JSONObject) o).get(keys.next()), id)) {
						return true;
					}
				}
			} else if (o instanceof JSONArray) {
				JSONArray a = (JSONArray) o;
				for (int i = 0; i < a.length(); i++) {
					if (a.get(i) instanceof JSONObject && id.equals(a.getJSONObject(i).optString("id", null))) {
						a.remove(i);
						return true;
					}
					if (remove(a.get(i), id)) {
						return true;
					}
				}
			}
			return false;
		}
	}
}
