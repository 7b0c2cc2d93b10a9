/*
 * Stand-in for the app server's passport (account) service: a user store in memory, seeded from
 * stubs/data/account.json. Each login or registration hands out a new token (the app's LoginStr, which it sends
 * back in the common params of every later request); a name is taken once; passwords are checked.
 * Other routes find the user of a request with AccountRoutes.userOf(query.get("LoginStr")).
 */
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountRoutes {

	private static final class User {
		String name;
		String password;
	}

	private static final Map<String, User> users = new HashMap<String, User>();
	private static final Map<String, User> tokens = new HashMap<String, User>();
	private static boolean seeded;

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/passport/UserLogin", AccountRoutes::login);
		routes.put("/passport/UserReg", AccountRoutes::reg);
		routes.put("/passport/UserNameEdit", AccountRoutes::nameEdit);
		routes.put("/passport/UserPswEdit", AccountRoutes::passwordEdit);
	}

	/** The name of the user logged in with this LoginStr token, or null (no token, unknown or outdated). */
	public static synchronized String userOf(String loginStr) {
		seed();
		User u = loginStr == null ? null : tokens.get(loginStr);
		return u == null ? null : u.name;
	}

	static synchronized Object login(Map<String, String> q) throws Exception {
		seed();
		User u = users.get(value(q, "u"));
		if (u == null || !u.password.equals(value(q, "p"))) {
			return StubServer.fail(message("loginFailed"));
		}
		return withToken(StubServer.status(true, ""), u);
	}

	static synchronized Object reg(Map<String, String> q) throws Exception {
		seed();
		String name = value(q, "UserName");
		String password = value(q, "PassWord");
		if (name.isEmpty() || password.isEmpty()) {
			return StubServer.fail(message("missing"));
		}
		if (users.containsKey(name)) {
			return StubServer.fail(message("nameTaken"));
		}
		return withToken(StubServer.status(true, ""), add(name, password));
	}

	/** Renames the token's user after checking its password; the answer carries a new token for the new name. */
	static synchronized Object nameEdit(Map<String, String> q) throws Exception {
		seed();
		String token = value(q, "LoginStr");
		User u = tokens.get(token);
		String name = value(q, "NewUserName");
		if (u == null) {
			return StubServer.fail(message("notLoggedIn"));
		}
		if (!u.password.equals(value(q, "PassWord"))) {
			return StubServer.fail(message("wrongPassword"));
		}
		if (name.isEmpty()) {
			return StubServer.fail(message("missing"));
		}
		if (!name.equals(u.name) && users.containsKey(name)) {
			return StubServer.fail(message("nameTaken"));
		}
		users.remove(u.name);
		u.name = name;
		users.put(name, u);
		tokens.remove(token);
		return withToken(StubServer.status(true, message("nameChanged")), u);
	}

	static synchronized Object passwordEdit(Map<String, String> q) throws Exception {
		seed();
		User u = tokens.get(value(q, "LoginStr"));
		String password = value(q, "NewPassWord");
		if (u == null) {
			return StubServer.fail(message("notLoggedIn"));
		}
		if (!u.password.equals(value(q, "OldPassWord"))) {
			return StubServer.fail(message("wrongPassword"));
		}
		if (password.isEmpty()) {
			return StubServer.fail(message("missing"));
		}
		u.password = password;
		JSONObject r = new JSONObject();
		r.put("status", StubServer.status(true, message("passwordChanged")));
		return r;
	}

	private static JSONObject withToken(JSONObject status, User u) throws Exception {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, u);
		JSONObject r = new JSONObject();
		r.put("status", status);
		r.put("loginStr", token);
		return r;
	}

	private static User add(String name, String password) {
		User u = new User();
		u.name = name;
		u.password = password;
		users.put(name, u);
		return u;
	}

	private static void seed() {
		if (seeded) {
			return;
		}
		seeded = true;
		JSONArray list = StubServer.data("account").optJSONArray("users");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.optJSONObject(i);
			add(o.optString("name"), o.optString("password"));
		}
	}

	private static String message(String key) {
		return StubServer.data("account").optJSONObject("messages").optString(key);
	}

	private static String value(Map<String, String> q, String key) {
		String v = q.get(key);
		return v == null ? "" : v;
	}
}
