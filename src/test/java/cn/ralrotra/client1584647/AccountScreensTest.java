/*
 * Drives the account screens with Robolectric against StubServer's user store: registration,
 * login, account info and logout, the account centre's rows, and changes of name and password.
 * Each test types into fields, clicks a button, then idles the main looper until the screen
 * finishes or a toast shows, and checks the saved token and preferences. Each path that takes a
 * password is also checked against the request log to carry none in its URL.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;
import stubserver.StubServer;
import unnamed.AppConfig;

/** The account jobs against the stand-in's user store. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	/**
	 * Added to the nanosecond clock so two tests started in the same tick still get different user
	 * names.
	 */
	private static int serial;
	private String name;

	@Before
	public void setUp() {
		// Each test starts logged out with an empty request log, so passwordNotInUrl sees only
		// this test's requests.
		TestSupport.server();
		AppConfig.loginStr = "";
		StubServer.requests.clear();
		// A new name per test keeps a test from colliding with a name an earlier registration
		// already took.
		name = "user" + System.nanoTime() + (serial++);
	}

	@Test
	public void registerCreatesAndLogsInOnceAName() {
		RegActivity reg = TestSupport.launch(RegActivity.class, null);
		type(reg, R.id.f_reg_userinput, name);
		type(reg, R.id.f_reg_passwdinput, "pw1");
		click(reg, R.id.f_reg_submit);
		TestSupport.idleUntil(reg::isFinishing, "registration closes");
		passwordNotInUrl("/passport/UserReg");
		// A successful registration both logs in and stores the token in the login preferences
		// under loginstr.
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		assertEquals(name, AccountRoutes.userOf(AppConfig.loginStr));
		assertEquals(AppConfig.loginStr, prefs().getString("loginstr", ""));

		// A second registration with the taken name, even with another password, must leave the
		// screen open.
		RegActivity again = TestSupport.launch(RegActivity.class, null);
		type(again, R.id.f_reg_userinput, name);
		type(again, R.id.f_reg_passwdinput, "other");
		click(again, R.id.f_reg_submit);
		// A refusal changes nothing that could be waited on, so settle idles for a fixed time
		// before the check.
		settle();
		assertFalse(again.isFinishing());
	}

	@Test
	public void logInStoresAndSendsTheToken() throws Exception {
		register(name, "secret");
		LoginActivity login = TestSupport.launch(LoginActivity.class, null);
		// With both fields empty the press must not show any toast within the settle window.
		click(login, R.id.login_entry);
		settle();
		assertEquals(0, ShadowToast.shownToastCount());

		type(login, R.id.username, name);
		type(login, R.id.password, "wrong");
		click(login, R.id.login_entry);
		// The wrong password shows the server's loginFailed message and keeps the screen open.
		toast(message("loginFailed"));
		assertFalse(login.isFinishing());

		type(login, R.id.password, "secret");
		click(login, R.id.login_entry);
		TestSupport.idleUntil(login::isFinishing, "login closes");
		passwordNotInUrl("/passport/UserLogin");
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals(name, AccountRoutes.userOf(prefs().getString("loginstr", "")));
		assertTrue(AppConfig.getCommonParams(login).contains("LoginStr=" + AppConfig.loginStr));
		String token = AppConfig.loginStr;
		AppConfig.loginStr = "";
		// Rerunning the application's onCreate with the token cleared must restore it from the
		// preferences.
		RuntimeEnvironment.getApplication().onCreate(); // the app starts again
		assertEquals(token, AppConfig.loginStr);
	}

	@Test
	public void accountInfoShowsTheUserAndLogsOut() throws Exception {
		loggedIn(name, register(name, "pw"));
		UserInfoActivity info = TestSupport.launch(UserInfoActivity.class, null);
		assertTrue(text(info, R.id.f_userinfo_username).endsWith(name));
		click(info, R.id.f_userinfo_logout);
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(info.isFinishing());
		assertEquals("", AppConfig.loginStr);
		// The default x proves logout stores an empty string under the key rather than removing
		// it.
		assertEquals("", prefs().getString("loginstr", "x"));
	}

	@Test
	public void accountInfoOffersLoginAndRegisterWhenLoggedOut() {
		UserInfoActivity info = TestSupport.launch(UserInfoActivity.class, null);
		// Logged out, this button reads not_logged_in and opens a prompt whose neutral button is
		// registration and whose positive one opens the login screen.
		assertEquals(info.getString(R.string.not_logged_in), text(info, R.id.f_userinfo_logout));
		click(info, R.id.f_userinfo_logout);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(info.getString(R.string.register_label),
				prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		press(prompt, DialogInterface.BUTTON_POSITIVE);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertTrue(info.isFinishing());
	}

	@Test
	public void accountCentreRowsOpenTheirScreens() {
		ManageAccountActivity centre = TestSupport.launch(ManageAccountActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ManageAccountActivity.class));
		// Rows zero to three open these screens in this order; getNextStartedActivity hands out
		// each intent once, so every pass checks only its own click.
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class,
				UserInfoActivity.class };
		ListView list = centre.listView;
		assertEquals(4, list.getCount());
		for (int i = 0; i < screens.length; i++) {
			shadowOf(list).performItemClick(i);
			assertEquals(screens[i].getName(),
					shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void changeNameNeedsThePassword() throws Exception {
		loggedIn(name, register(name, "pw"));
		ChangeUsernameActivity edit = TestSupport.launch(ChangeUsernameActivity.class, null);
		// EditText1 takes the current password and EditText2 the new name; the second attempt
		// retypes only the password and keeps the name.
		type(edit, R.id.EditText1, "bad");
		type(edit, R.id.EditText2, name + "x");
		click(edit, R.id.sub);
		toast(message("wrongPassword"));
		assertFalse(edit.isFinishing());

		type(edit, R.id.EditText1, "pw");
		click(edit, R.id.sub);
		TestSupport.idleUntil(edit::isFinishing, "name change closes");
		passwordNotInUrl("/passport/UserNameEdit");
		toast(message("nameChanged"));
		// The token now maps to the new name, and the account screen shows it.
		assertEquals(name + "x", AccountRoutes.userOf(AppConfig.loginStr));
		UserInfoActivity info = TestSupport.launch(UserInfoActivity.class, null);
		assertTrue(text(info, R.id.f_userinfo_username).endsWith(name + "x"));
	}

	@Test
	public void changedPasswordWorksForTheNextLogin() throws Exception {
		loggedIn(name, register(name, "old"));
		ChangePasswordActivity edit = TestSupport.launch(ChangePasswordActivity.class, null);
		type(edit, R.id.oldPasswordField, "bad");
		type(edit, R.id.newPasswordField, "new");
		click(edit, R.id.submitButton);
		toast(message("wrongPassword"));
		assertFalse(edit.isFinishing());

		type(edit, R.id.oldPasswordField, "old");
		click(edit, R.id.submitButton);
		TestSupport.idleUntil(edit::isFinishing, "password change closes");
		passwordNotInUrl("/passport/UserPswEdit");

		LoginActivity login = TestSupport.launch(LoginActivity.class, null);
		type(login, R.id.username, name);
		type(login, R.id.password, "new");
		click(login, R.id.login_entry);
		TestSupport.idleUntil(login::isFinishing, "login with the new password");
	}

	/** Registers on the stand-in as another device would; returns the token. */
	private static String register(String name, String password) throws Exception {
		// Registers through a plain HTTP request; this request itself puts the password in the
		// query, so tests calling it check only other paths with passwordNotInUrl.
		URL url = new URL(StubServer.BASE_URL + "/passport/UserReg.aspx?UserName=" + URLEncoder.encode(name, "UTF-8")
				+ "&PassWord=" + URLEncoder.encode(password, "UTF-8"));
		try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// With a delimiter that matches only the start of input, next() returns the whole
			// body, whose loginStr is the new token.
			return new JSONObject(s.useDelimiter("\\A").next()).getString("loginStr");
		}
	}

	/** The app sent requests to the path, and none of them carried a password in its URL. */
	private static void passwordNotInUrl(String path) {
		boolean sent = false;
		for (String r : new java.util.ArrayList<String>(StubServer.requests)) {
			// sent makes the check fail when the app never called the path, instead of passing
			// with nothing to check.
			sent |= r.startsWith(path);
			// A request fails when it starts with the path and has a p, PassWord, OldPassWord or
			// NewPassWord parameter, e.g. /passport/UserLogin.aspx?UserName=a&PassWord=b; the
			// request is the failure message.
			assertFalse(r, r.startsWith(path) && r.matches(".*[?&](p|PassWord|OldPassWord|NewPassWord)=.*"));
		}
		assertTrue(sent);
	}

	private static void loggedIn(String name, String token) {
		AppConfig.loginStr = token;
		prefs().edit().putString("loginstr", token).putString("username", name).commit();
	}

	private static android.content.SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
	}

	private static String message(String key) {
		return StubServer.data("account").optJSONObject("messages").optString(key);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Dialog button listeners run from the main looper, so it is idled before any check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void toast(String text) {
		TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), "toast " + text);
	}

	/** Gives a request that should not change the screen the time to do so. */
	private static void settle() {
		// Idles the main looper about every 20 ms for 700 ms, so a late reply that would wrongly
		// finish the screen has time to do so.
		long end = System.currentTimeMillis() + 700;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
