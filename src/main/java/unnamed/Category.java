package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One row of a list page: a category with its actions, or a card when card.type is 2. Every string
 * is "" when the server leaves it out, and actions is never null.
 */
public class Category {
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
		title = ResponseWrapper.getString(json, "title");
		iconUrl = ResponseWrapper.getString(json, "iconUrl");
		imageUrl = ResponseWrapper.getString(json, "imageUrl");
		imageSource = ResponseWrapper.getString(json, "imageSource");
		historyTitle = ResponseWrapper.getString(json, "historyTitle");
		detail = ResponseWrapper.getString(json, "detail");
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
	public static class Card {
		public int type;
		public Content content;

		Card(JSONObject json) {
			type = json.optInt("type");
			content = new Content(json.optJSONObject("content") == null ? new JSONObject() : json.optJSONObject("content"));
		}
	}

	public static class Content {
		public String partner, title, details, sales, price, avatar, image;
		/** Null when the card has no repost. */
		public Repost repost;

		Content(JSONObject json) {
			partner = ResponseWrapper.getString(json, "partner");
			title = ResponseWrapper.getString(json, "title");
			details = ResponseWrapper.getString(json, "details");
			sales = ResponseWrapper.getString(json, "sales");
			price = ResponseWrapper.getString(json, "price");
			avatar = ResponseWrapper.getString(json, "avatar");
			image = ResponseWrapper.getString(json, "image");
			if (json.optJSONObject("repost") != null)
				repost = new Repost(json.optJSONObject("repost"));
		}
	}

	public static class Repost {
		public String owner, text, image;

		Repost(JSONObject json) {
			owner = ResponseWrapper.getString(json, "owner");
			text = ResponseWrapper.getString(json, "text");
			image = ResponseWrapper.getString(json, "image");
		}
	}
}
