package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One item of a module (carousel picture, link, list row, weibo post). Travels as the "mitem"
 * extra, so it and its parts are Serializable. Strings are "" when missing.
 */
public class FeedItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public ArrayList actions = new ArrayList();
	public String title = "";
	public String image = "";
	public String summary = "";
	public String date = "";
	// Never null.
	public Target target = new Target(null);
	// A weibo post's author and post; null for other items.
	public Source source;

	public FeedItem(JSONObject json) {
		actions = ActionInfo.parseList(json.optJSONArray("actions"));
		title = ResponseWrapper.getString(json, "title");
		image = ResponseWrapper.getString(json, "image");
		summary = ResponseWrapper.getString(json, "summary");
		date = ResponseWrapper.getString(json, "date");
		target = new Target(json.optJSONObject("target"));
		if (json.optJSONObject("source") != null)
			source = new Source(json.optJSONObject("source"));
	}

	public static class Target implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		// null when the data has none.
		public Info info;

		Target(JSONObject json) {
			if (json != null) {
				type = json.optInt("type");
				if (json.optJSONObject("info") != null)
					info = new Info(json.optJSONObject("info"));
			}
		}
	}

	public static class Info implements Serializable {
		private static final long serialVersionUID = 1L;
		// null when the data has none.
		public Detail detail;
		public String link;

		Info(JSONObject json) {
			if (json.optJSONObject("detail") != null)
				detail = new Detail(json.optJSONObject("detail"));
			link = ResponseWrapper.getString(json, "link");
		}
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		public String url;

		Detail(JSONObject json) {
			url = ResponseWrapper.getString(json, "url");
		}
	}

	public static class Source implements Serializable {
		private static final long serialVersionUID = 1L;
		public Author author;
		public Post post;

		Source(JSONObject json) {
			author = new Author(json.optJSONObject("author"));
			post = new Post(json.optJSONObject("post"));
		}
	}

	public static class Author implements Serializable {
		private static final long serialVersionUID = 1L;
		// Image source id of the author's picture.
		public String id;
		public String name;

		Author(JSONObject json) {
			id = ResponseWrapper.getString(json, "id");
			name = ResponseWrapper.getString(json, "name");
		}
	}

	public static class Post implements Serializable {
		private static final long serialVersionUID = 1L;
		// Image source id of the post's picture; "" for none.
		public String pictureId;
		public String content;
		public String createTime;
		public String commentCount;
		public String forwardCount;
		// null when the post is not a retweet.
		public ReTweet reTweet;

		Post(JSONObject json) {
			pictureId = ResponseWrapper.getString(json, "pictureId");
			content = ResponseWrapper.getString(json, "content");
			createTime = ResponseWrapper.getString(json, "createTime");
			commentCount = ResponseWrapper.getString(json, "commentCount");
			forwardCount = ResponseWrapper.getString(json, "forwardCount");
			if (json.optJSONObject("reTweet") != null)
				reTweet = new ReTweet(json.optJSONObject("reTweet"));
		}
	}

	public static class ReTweet implements Serializable {
		private static final long serialVersionUID = 1L;
		public String imageId;
		public String name;
		public String content;

		ReTweet(JSONObject json) {
			imageId = ResponseWrapper.getString(json, "imageId");
			name = ResponseWrapper.getString(json, "name");
			content = ResponseWrapper.getString(json, "content");
		}
	}
}
