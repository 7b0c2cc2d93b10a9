package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A weibo post as the server sends it: author, text segments (a segment with a target is a link), picture, the
 * post it reposts, counts, source, time and the first page of comments; or a further page of comments alone.
 */
public class WeiboDetail {
	public ErrorInfo status;
	public String title = "";
	public ArrayList menuList;
	public User user = new User();
	public ArrayList contents;
	public String image = "";
	// Null when the post reposts nothing.
	public Retweet retweet;
	public String shareCount = "";
	public String collectCount = "";
	public String replyCount = "";
	public String from = "";
	public String sendTime = "";
	public Comments comments = new Comments();

	public static class User {
		public String name = "";
		public String avatarUrl = "";
		public ActionInfo action;
	}

	public static class Segment {
		public String text = "";
		// Null for plain text.
		public ActionInfo target;
	}

	public static class Retweet {
		public ArrayList contents;
		public String image = "";
	}

	public static class Comments {
		public ArrayList items = new ArrayList();
		// The URL of the next page of comments; null when there is none.
		public String next;
	}

	public WeiboDetail(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		title = o.optString("title");
		menuList = ActionInfo.parseList(o.optJSONArray("menuList"));
		user = user(o.optJSONObject("user"));
		contents = contents(o.optJSONArray("contents"));
		image = o.optString("image");
		if (o.optJSONObject("retweet") != null) {
			retweet = new Retweet();
			retweet.contents = contents(o.optJSONObject("retweet").optJSONArray("contents"));
			retweet.image = o.optJSONObject("retweet").optString("image");
		}
		shareCount = o.optString("shareCount");
		collectCount = o.optString("collectCount");
		replyCount = o.optString("replyCount");
		from = o.optString("from");
		sendTime = o.optString("sendTime");
		JSONObject c = o.optJSONObject("comments");
		if (c != null) {
			for (int i = 0; c.optJSONArray("items") != null && i < c.optJSONArray("items").length(); i++) {
				comments.items.add(new WeiboComment(c.optJSONArray("items").getJSONObject(i)));
			}
			comments.next = c.has("next") ? c.getString("next") : null;
		}
	}

	static User user(JSONObject o) {
		User u = new User();
		if (o != null) {
			u.name = o.optString("name");
			u.avatarUrl = o.optString("avatarUrl");
			u.action = DetailResult.action(o, "action");
		}
		return u;
	}

	static ArrayList contents(JSONArray a) throws JSONException {
		ArrayList list = new ArrayList();
		for (int i = 0; a != null && i < a.length(); i++) {
			Segment s = new Segment();
			s.text = a.getJSONObject(i).optString("text");
			s.target = DetailResult.action(a.getJSONObject(i), "action");
			list.add(s);
		}
		return list;
	}
}
