package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One row of a list page: a category with its actions, or a card when card.type is 2. Every string
 * is "" when the server leaves it out, and actions is never null.
 */
public class Category implements Serializable {
	public String title = "";
	public String iconUrl = "";
	public String imageUrl = "";
	/** Image opened by the viewer from the row photo; the photo is shown only when this is set. */
	public String imageSource = "";
	public String historyTitle = "";
	public String detail = "";
	public ArrayList actions = new ArrayList();
	/** Null for a plain row. */
	public Card card;

	public Category() {
	}

	public Category(JSONObject json) {
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		imageUrl = json.optString("imageUrl");
		imageSource = json.optString("imageSource");
		historyTitle = json.optString("historyTitle");
		detail = json.optString("detail");
		actions = ActionInfo.parseList(json.optJSONArray("actions"));
		if (json.optJSONObject("card") != null)
			card = new Card(json.optJSONObject("card"));
	}

	/** The action a tap opens: the first flagged isDefault, else the first; null when there is none. */
	public ActionInfo defaultAction() {
		for (int i = 0; i < actions.size(); i++) {
			if (((ActionInfo)actions.get(i)).isDefault)
				return (ActionInfo)actions.get(i);
		}
		return actions.size() > 0 ? (ActionInfo)actions.get(0) : null;
	}

	/** A card row; only type 2 is drawn as a card. */
	public static class Card implements Serializable {
		public int type;
		public Content content;

		Card(JSONObject json) {
			type = json.optInt("type");
			content = new Content(json.optJSONObject("content") == null ? new JSONObject() : json.optJSONObject("content"));
		}
	}

	public static class Content implements Serializable {
		public String partner, title, details, sales, price, avatar, image;
		/** Null when the card has no repost. */
		public Repost repost;

		Content(JSONObject json) {
			partner = json.optString("partner");
			title = json.optString("title");
			details = json.optString("details");
			sales = json.optString("sales");
			price = json.optString("price");
			avatar = json.optString("avatar");
			image = json.optString("image");
			if (json.optJSONObject("repost") != null)
				repost = new Repost(json.optJSONObject("repost"));
		}
	}

	public static class Repost implements Serializable {
		public String owner, text, image;

		Repost(JSONObject json) {
			owner = json.optString("owner");
			text = json.optString("text");
			image = json.optString("image");
		}
	}
}
