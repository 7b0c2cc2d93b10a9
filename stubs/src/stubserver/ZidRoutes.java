/*
 * Stand-in app server: the site (ZID) list and each user's subscriptions, the shake draw and the pay order,
 * from stubs/data/zid.json. Subscriptions are kept per logged-in user (AccountRoutes.userOf), in memory.
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZidRoutes {
	/** Sites per page of the list; a test may lower it to see paging. */
	public static int pageSize = StubServer.data("zid").optInt("pageSize", 20);

	/** User name -> the ids of the sites the user subscribes to, in the user's order. */
	private static final Map<String, List<Integer>> subscriptions = new HashMap<String, List<Integer>>();
	private static final Random random = new Random();
	private static final AtomicInteger orderNo = new AtomicInteger(1000);

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/content/ZIDList", ZidRoutes::list);
		routes.put("/content/ZIDAdd", ZidRoutes::add);
		routes.put("/content/ZIDDEL", ZidRoutes::delete);
		routes.put("/action/Shake", ZidRoutes::shake);
		routes.put("/pay/PayGet", ZidRoutes::payGet);
	}

	private static JSONObject site(int id) throws Exception {
		JSONArray sites = StubServer.data("zid").getJSONArray("sites");
		for (int i = 0; i < sites.length(); i++) {
			if (sites.getJSONObject(i).getInt("id") == id) {
				return sites.getJSONObject(i);
			}
		}
		return null;
	}

	private static int intParam(Map<String, String> q, String name) {
		try {
			return Integer.parseInt(q.getOrDefault(name, "0").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static List<Integer> subscribed(String user) {
		synchronized (subscriptions) {
			List<Integer> ids = subscriptions.get(user);
			if (ids == null) {
				ids = new ArrayList<Integer>();
				subscriptions.put(user, ids);
			}
			return ids;
		}
	}

	/** Every site (GetAll=1) with "added" for the logged-in user; page Page (from 1) of pageSize, and the page count. */
	static Object list(Map<String, String> q) throws Exception {
		String user = AccountRoutes.userOf(q.getOrDefault("LoginStr", ""));
		JSONArray sites = StubServer.data("zid").getJSONArray("sites");
		List<Integer> mine = user == null ? new ArrayList<Integer>() : subscribed(user);
		int page = Math.max(1, intParam(q, "Page"));
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * pageSize; i < sites.length() && i < page * pageSize; i++) {
			JSONObject s = new JSONObject(sites.getJSONObject(i).toString());
			s.put("iconUrl", StubServer.BASE_URL + s.optString("iconUrl"));
			synchronized (subscriptions) {
				s.put("added", mine.contains(s.getInt("id")));
			}
			items.put(s);
		}
		JSONObject reply = new JSONObject();
		reply.put("items", items);
		reply.put("pageInfo", new JSONObject().put("page", page).put("pageCount", Math.max(1, (sites.length() + pageSize - 1) / pageSize)));
		reply.put("menuItems", StubServer.data("zid").optJSONArray("menuItems"));
		return StubServer.ok(reply);
	}

	/** Adds the site to the user's list before BeforeZID or after AfterZID when given, else at the end. */
	static Object add(Map<String, String> q) throws Exception {
		String user = AccountRoutes.userOf(q.getOrDefault("LoginStr", ""));
		JSONObject site = site(intParam(q, "ZID"));
		if (user == null) {
			return StubServer.fail("Log in to choose your sites");
		}
		if (site == null) {
			return StubServer.fail("No such site");
		}
		Integer id = site.getInt("id");
		List<Integer> mine = subscribed(user);
		synchronized (subscriptions) {
			if (mine.contains(id)) {
				return StubServer.fail(site.getString("title") + " is already in your sites");
			}
			int before = mine.indexOf(intParam(q, "BeforeZID"));
			int after = mine.indexOf(intParam(q, "AfterZID"));
			mine.add(before >= 0 ? before : after >= 0 ? after + 1 : mine.size(), id);
		}
		JSONObject reply = StubServer.ok(null);
		reply.getJSONObject("status").put("message", site.getString("title") + " was added to your sites");
		return reply;
	}

	static Object delete(Map<String, String> q) throws Exception {
		String user = AccountRoutes.userOf(q.getOrDefault("LoginStr", ""));
		JSONObject site = site(intParam(q, "ZID"));
		if (user == null) {
			return StubServer.fail("Log in to choose your sites");
		}
		if (site == null) {
			return StubServer.fail("No such site");
		}
		boolean removed;
		synchronized (subscriptions) {
			removed = subscribed(user).remove(Integer.valueOf(site.getInt("id")));
		}
		if (!removed) {
			return StubServer.fail(site.getString("title") + " is not in your sites");
		}
		JSONObject reply = StubServer.ok(null);
		reply.getJSONObject("status").put("message", site.getString("title") + " was removed from your sites");
		return reply;
	}

	/** One item drawn at random from the shake action's items; its image sized to PicWidth. */
	static Object shake(Map<String, String> q) throws Exception {
		JSONArray items = StubServer.data("zid").getJSONObject("shakes").optJSONArray(q.getOrDefault("ActionID", ""));
		if (items == null || items.length() == 0) {
			return StubServer.fail("Nothing to shake for here");
		}
		JSONObject item;
		synchronized (random) {
			item = new JSONObject(items.getJSONObject(random.nextInt(items.length())).toString());
		}
		int w = intParam(q, "PicWidth");
		item.put("imageUrl", StubServer.BASE_URL + item.optString("imageUrl").replace("{0}", w + "x" + w));
		return StubServer.ok(new JSONObject().put("item", item));
	}

	/** An order for the action's goods and the pay type, as the payment SDK's order string. */
	static Object payGet(Map<String, String> q) throws Exception {
		JSONObject data = StubServer.data("zid");
		JSONObject goods = data.getJSONObject("goods").optJSONObject(q.getOrDefault("ActionID", ""));
		int payType = intParam(q, "PayType");
		if (goods == null) {
			return StubServer.fail("There is nothing to pay for here");
		}
		if (!data.getJSONObject("payTypes").has(String.valueOf(payType))) {
			return StubServer.fail("This payment method is not offered");
		}
		String user = AccountRoutes.userOf(q.getOrDefault("LoginStr", ""));
		String tradeNo = "ZS" + orderNo.incrementAndGet();
		String order = "partner=\"" + data.getJSONObject("payTypes").getString(String.valueOf(payType))
				+ "\"&out_trade_no=\"" + tradeNo + "\"&subject=\"" + goods.getString("subject")
				+ "\"&total_fee=\"" + goods.getString("price") + "\"&buyer=\"" + (user == null ? "" : user) + "\"";
		JSONObject reply = new JSONObject();
		reply.put("orderInfo", order);
		reply.put("signData", Integer.toHexString(order.hashCode()));
		return StubServer.ok(reply);
	}
}
