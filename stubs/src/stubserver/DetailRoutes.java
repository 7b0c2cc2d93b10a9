/*
 * Stand-in app server: detail screens (commodity, person and content pages), weibo posts with their comment pages,
 * map cards and media streams, from stubs/data/details.json.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class DetailRoutes {
	/** Comments per page of a weibo post. */
	static final int COMMENT_PAGE = 2;

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/content/Detail", DetailRoutes::detail);
		routes.put("/content/WeiboDetail", DetailRoutes::weibo);
		routes.put("/content/WeiboComments", DetailRoutes::comments);
		routes.put("/content/MapCard", DetailRoutes::card);
		routes.put("/content/Media", DetailRoutes::media);
	}

	static JSONObject find(String list, String sourceId) throws Exception {
		JSONArray all = StubServer.data("details").getJSONArray(list);
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString("SourceID").equals(sourceId)) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	/**
	 * SourceID -> the item. A refused item answers its message and actions as a failed status. A content page's
	 * html follows NightMode (dark page) and ShowImg (0 drops the pictures).
	 */
	static Object detail(Map<String, String> q) throws Exception {
		JSONObject item = find("details", q.getOrDefault("SourceID", ""));
		if (item == null) {
			return StubServer.fail("No such item");
		}
		if (item.has("refused")) {
			JSONObject r = StubServer.fail(item.getString("refused"));
			r.getJSONObject("status").put("actions", item.getJSONArray("actions"));
			return r;
		}
		JSONObject reply = StubServer.ok(item);
		JSONObject body = reply.optJSONObject("body");
		if (body != null && q.containsKey("ShowImg")) {
			String html = body.getString("html");
			if ("0".equals(q.get("ShowImg"))) {
				html = html.replaceAll("<img[^>]*>", "");
			}
			boolean night = "1".equals(q.get("NightMode"));
			body.put("html", "<html><body" + (night ? " class=\"night\" style=\"background:#000;color:#ccc\"" : "")
					+ ">" + html + "</body></html>");
		}
		return reply;
	}

	/** The post with the first page of its comments. */
	static Object weibo(Map<String, String> q) throws Exception {
		JSONObject post = find("weibo", q.getOrDefault("SourceID", ""));
		if (post == null) {
			return StubServer.fail("No such post");
		}
		JSONObject reply = StubServer.ok(post);
		reply.put("comments", commentPage(post, 1));
		return reply;
	}

	/** Page N of a post's comments: {"comments":{"items":[...],"next":url or absent}}. */
	static Object comments(Map<String, String> q) throws Exception {
		JSONObject post = find("weibo", q.getOrDefault("SourceID", ""));
		if (post == null) {
			return StubServer.fail("No such post");
		}
		JSONObject reply = StubServer.ok(null);
		reply.put("comments", commentPage(post, Integer.parseInt(q.getOrDefault("Page", "1"))));
		return reply;
	}

	static JSONObject commentPage(JSONObject post, int page) throws Exception {
		JSONArray all = post.getJSONArray("comments");
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * COMMENT_PAGE; i < all.length() && i < page * COMMENT_PAGE; i++) {
			items.put(all.get(i));
		}
		JSONObject c = new JSONObject();
		c.put("items", items);
		if (page * COMMENT_PAGE < all.length()) {
			c.put("next", StubServer.BASE_URL + "/content/WeiboComments.aspx?SourceID=" + post.getString("SourceID")
					+ "&Page=" + (page + 1));
		}
		return c;
	}

	static Object card(Map<String, String> q) throws Exception {
		JSONObject card = find("cards", q.getOrDefault("SourceID", ""));
		return card == null ? StubServer.fail("No such place") : StubServer.ok(card);
	}

	/** The stream of a media item: a WAV tone of its length and pitch (8 kHz, 8 bit, mono). */
	static Object media(Map<String, String> q) throws Exception {
		JSONObject m = find("media", q.getOrDefault("SourceID", ""));
		if (m == null) {
			return StubServer.fail("No such media");
		}
		int rate = 8000, n = rate * m.getInt("seconds"), hz = m.getInt("hz");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("RIFF".getBytes("US-ASCII"));
		le(out, 36 + n, 4);
		out.write("WAVEfmt ".getBytes("US-ASCII"));
		le(out, 16, 4);
		le(out, 1, 2);
		le(out, 1, 2);
		le(out, rate, 4);
		le(out, rate, 4);
		le(out, 1, 2);
		le(out, 8, 2);
		out.write("data".getBytes("US-ASCII"));
		le(out, n, 4);
		for (int i = 0; i < n; i++) {
			out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
		}
		return out.toByteArray();
	}

	static void le(ByteArrayOutputStream out, int v, int bytes) {
		for (int i = 0; i < bytes; i++) {
			out.write(v >>> (8 * i));
		}
	}
}
