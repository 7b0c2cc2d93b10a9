package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A detail page as the server sends it (commodity, person or content page): status, HTML title, menu, the page's
 * own actions, the body and the person.
 */
public class DetailResult {
	public ErrorInfo status;
	public String title = "";
	// The menu is read under both names; they are one list.
	public ArrayList menuList;
	public ArrayList menuItems;
	public ArrayList actions;
	public Body body = new Body();
	public Person person = new Person();

	public static class Body {
		public String html = "";
		public String image = "";
		public String price = "";
		public String oldPrice = "";
		public String stock = "";
		public String sales = "";
		public String count = "";
		public String shop = "";
		public String option = "";
		public ArrayList items = new ArrayList();
		// Null when the commodity offers no such action.
		public ActionInfo buy;
		public ActionInfo cart;
		public ActionInfo share;
		public ActionInfo fav;
	}

	public static class Person {
		public String info = "";
	}

	public DetailResult(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		status = new ErrorInfo(o.getJSONObject("status"));
		title = o.optString("title");
		menuList = ActionInfo.parseList(o.optJSONArray("menuList"));
		menuItems = menuList;
		actions = ActionInfo.parseList(o.optJSONArray("actions"));
		JSONObject b = o.optJSONObject("body");
		if (b != null) {
			body.html = b.optString("html");
			body.image = b.optString("image");
			body.price = b.optString("price");
			body.oldPrice = b.optString("oldPrice");
			body.stock = b.optString("stock");
			body.sales = b.optString("sales");
			body.count = b.optString("count");
			body.shop = b.optString("shop");
			body.option = b.optString("option");
			if (b.optJSONArray("items") != null) {
				for (int i = 0; i < b.optJSONArray("items").length(); i++) {
					body.items.add(new CommodityItem(b.optJSONArray("items").getJSONObject(i)));
				}
			}
			body.buy = action(b, "buy");
			body.cart = action(b, "cart");
			body.share = action(b, "share");
			body.fav = action(b, "fav");
		}
		if (o.optJSONObject("person") != null) {
			person.info = o.optJSONObject("person").optString("info");
		}
	}

	static ActionInfo action(JSONObject o, String key) {
		return o.optJSONObject(key) == null ? null : new ActionInfo(o.optJSONObject(key));
	}
}
