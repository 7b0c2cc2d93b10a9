/*
 * Exercises ZIDManage's site list and subscriptions, CShakeActivity's shake flow and
 * PaylistActivity's payment, against the server from TestSupport.server. Each test registers a
 * fresh user over plain HTTP and stores its login string in the static AppConfig.loginStr, which
 * the screens send with their requests. The static ZidRoutes.pageSize controls the server's paging
 * and is reset to 20 in finally blocks. Tests that stop the server call restart, which retries
 * while the port is still held. Shakes are simulated by sending accelerometer events to the
 * registered listeners, with timestamps in whole seconds.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;
import stubserver.ZidRoutes;
import unnamed.ActionInfo;
import unnamed.AppConfig;
import unnamed.PayOrderSubmitter;
import unnamed.ZidList;

/** The site list and subscriptions (ZIDManage), the shake screen and the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionShakePayTest {
	/**
	 * Appended after nanoTime, so two registrations in the same nanosecond still get different
	 * user names.
	 */
	private static int serial;

	@Before
	public void setUp() throws Exception {
		TestSupport.server();
		// a new user each test: subscriptions are per user
		String name = "zid" + System.nanoTime() + (serial++);
		// The registration reply is JSON whose loginStr identifies the new user. The screens under
		// test read it from AppConfig.
		AppConfig.loginStr = new JSONObject(get("/passport/UserReg.aspx?UserName=" + name + "&PassWord=pw")).getString("loginStr");
	}

	@Test
	public void siteListShowsSitesWithTheUsersSubscriptionsAndMore() throws Exception {
		get("/content/ZIDAdd.aspx?ZID=3&BeforeZID=0&AfterZID=0&LoginStr=" + AppConfig.loginStr);
		// With a page size of 3, the first page shows three sites plus a More row, which gives 4
		// rows.
		ZidRoutes.pageSize = 3;
		try {
			ZIDManage manage = list();
			ListAdapter rows = manage.listView.getAdapter();
			assertEquals(4, rows.getCount());
			assertEquals("Add", button(manage, 0).getText().toString());
			assertEquals("Remove", button(manage, 2).getText().toString());
			View first = rows.getView(0, null, manage.listView);
			assertEquals("Lucky wheel", ((TextView) first.findViewById(R.id.title)).getText().toString());
			ImageView icon = (ImageView) first.findViewById(R.id.icon);
			TestSupport.idleUntil(() -> icon.getDrawable() != null, "the site icon");
			assertEquals(getString(R.string.more), ((TextView) rows.getView(3, null, manage.listView).findViewById(R.id.title)).getText().toString());
			// "More" appends page 2, which holds the site that page 1 lacks, and no more row.
			View more = rows.getView(3, null, manage.listView);
			more.performClick();
			// Page 2 adds one site and no More row, so the count stays at 4: three sites plus
			// Member club.
			TestSupport.idleUntil(() -> "Member club".equals(((TextView) row(manage, 3).findViewById(R.id.title)).getText().toString()), "page 2");
			assertEquals(4, rows.getCount());
			// the load-more row's view, recycled for the site, shows its icon and button again
			View recycled = rows.getView(3, more, manage.listView);
			assertEquals(View.VISIBLE, recycled.findViewById(R.id.icon).getVisibility());
			assertEquals(View.VISIBLE, recycled.findViewById(R.id.buttonLayout).getVisibility());
		} finally {
			ZidRoutes.pageSize = 20;
		}
	}

	@Test
	public void anEmptyLaterPageDropsTheMoreRow() {
		ZidRoutes.pageSize = 3;
		try {
			ZIDManage manage = list();
			// The page size is raised before More is clicked, so the server's page 2 comes back
			// empty.
			ZidRoutes.pageSize = 20; // the server's list has shrunk to one page meanwhile
			row(manage, 3).performClick();
			// An empty page removes the More row, so the count drops from 4 to 3.
			TestSupport.idleUntil(() -> manage.listView.getAdapter().getCount() == 3, "the more row gone");
			assertEquals(3, manage.listView.getCount());
		} finally {
			ZidRoutes.pageSize = 20;
		}
	}

	@Test
	public void subscribeAndUnsubscribe() {
		ZIDManage manage = list();
		// The same Button is clicked twice. Its label flips each time, and a freshly loaded list
		// agrees, which shows the change reached the server.
		Button add = button(manage, 0);
		add.performClick();
		assertEquals("Lucky wheel was added to your sites", ShadowToast.getTextOfLatestToast());
		assertEquals("Remove", add.getText().toString());
		assertEquals("Remove", button(list(), 0).getText().toString());
		add.performClick();
		assertEquals("Lucky wheel was removed from your sites", ShadowToast.getTextOfLatestToast());
		assertEquals("Add", add.getText().toString());
		assertEquals("Add", button(list(), 0).getText().toString());
		manage.finish();
		// Finishing after changes leaves result code 8.
		assertEquals(8, shadowOf(manage).getResultCode());
	}

	@Test
	public void aRefusedToggleKeepsTheSite() throws Exception {
		get("/content/ZIDAdd.aspx?ZID=3&BeforeZID=0&AfterZID=0&LoginStr=" + AppConfig.loginStr);
		ZIDManage manage = list();
		// With an empty login string the server refuses both the add and the remove. Both labels
		// stay as they were, and changed stays false.
		AppConfig.loginStr = ""; // logged out meanwhile: the server refuses both
		Button add = button(manage, 0);
		add.performClick();
		assertEquals("Log in to choose your sites", ShadowToast.getTextOfLatestToast());
		assertEquals("Add", add.getText().toString());
		Button remove = button(manage, 2);
		remove.performClick();
		assertEquals("Remove", remove.getText().toString());
		assertTrue(!manage.changed);
	}

	@Test
	public void openASiteWithOneOrSeveralActions() {
		ZIDManage manage = list();
		// Row 0 has one action and opens CShakeActivity directly with action id 7011. Row 1 has
		// several actions and opens ContentActivityGroup with one tab per action.
		row(manage, 0).performClick();
		Intent one = shadowOf(manage).getNextStartedActivity();
		assertEquals(CShakeActivity.class.getName(), one.getComponent().getClassName());
		assertEquals(7011, ((ActionInfo) one.getSerializableExtra("ActionItem")).actionId);

		row(manage, 1).performClick();
		Intent several = shadowOf(manage).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), several.getComponent().getClassName());
		// This must run before the group is launched, or the ActivityGroup cannot start at this
		// SDK level.
		TestSupport.allowActivityGroup();
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class, several);
		assertEquals(3, group.tabViews.length);
		assertEquals("Shake shop", ContentActivityGroup.groupTitleText.getText().toString());
		assertEquals("Buy a coupon", group.tabViews[0].label.getText().toString());
	}

	@Test
	public void siteListAsATab() {
		// A site with the single action 305 makes the group host ZIDManage in its inner mode.
		ZidList site = new ZidList();
		site.title = "Sites";
		site.actions.add(action(305, 0, 0));
		TestSupport.allowActivityGroup();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivityGroup.class).putExtra("zidinfo", site);
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class, intent);
		ZIDManage tab = (ZIDManage) group.getLocalActivityManager().getCurrentActivity();
		assertTrue(ZIDManage.isInnerMode(tab));
		TestSupport.idleUntil(() -> tab.listView.getAdapter() != null, "the site list in the tab");
		assertEquals(4, tab.listView.getAdapter().getCount());
	}

	@Test
	public void siteListFailureOffersRetry() {
		// The server is stopped before launch so the list load fails. The finally block restarts
		// it before Retry is pressed, because Retry needs the server again.
		StubServer.stop();
		ZIDManage manage;
		AlertDialog dialog;
		try {
			manage = TestSupport.launch(ZIDManage.class, TestSupport.actionIntent(action(305, 0, 0)));
			TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the retry dialog");
			dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(getString(R.string.button_retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		} finally {
			restart();
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idleUntil(() -> manage.listView.getAdapter() != null, "the list after Retry");
		assertEquals(4, manage.listView.getAdapter().getCount());
	}

	@Test
	public void shakeShowsTheResultOfEachLayoutType() throws Exception {
		// Each layout type is built with action id 7000 + type. For type 11 that is 7011, and the
		// result title must appear in the server's "7011" list.
		JSONObject shakes = StubServer.data("zid").getJSONObject("shakes");
		for (int type : new int[] { 11, 12, 18, 19 }) {
			ActivityController<CShakeActivity> screen = shakeScreen(type);
			CShakeActivity shake = screen.get();
			shake(shake, 1);
			// The shake at 3 s arrives while the first request is still running. The single sound
			// playback asserted below shows it started nothing new.
			shake(shake, 3); // while the request runs: starts none
			assertEquals(View.VISIBLE, CShakeActivity.getResultLayout(shake).getVisibility());
			View typeLayout = type == 11 ? CShakeActivity.getLayoutType11(shake) : type == 12 ? CShakeActivity.getLayoutType12(shake)
					: type == 18 ? CShakeActivity.getLayoutType18(shake) : CShakeActivity.getLayoutType19(shake);
			assertEquals(View.VISIBLE, typeLayout.getVisibility());
			SoundPool pool = ReflectionHelpers.getField(CShakeActivity.getSoundPlayer(shake), "soundPool");
			assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.shake_sound).size());
			TextView title = CShakeActivity.getTitleText(shake);
			TestSupport.idleUntil(() -> title.length() > 0, "the shake result");
			assertTrue(shakes.getJSONArray("70" + type).toString().contains("\"" + title.getText() + "\""));
			screen.pause().stop();
		}
	}

	@Test
	public void shakeWithTheServerDownShowsTheError() {
		// The screen is built while the server still runs. Only the shake's request meets the
		// stopped server.
		CShakeActivity shake = shakeScreen(11).get();
		StubServer.stop();
		try {
			shake(shake, 1);
			TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the error dialog");
		} finally {
			restart();
		}
		assertEquals(getString(R.string.shake_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After the error the screen is no longer in its shaking state.
		assertTrue(!CShakeActivity.isShaking(shake));
	}

	@Test
	public void payRequestsAnOrderThatStaysUnpaid() {
		// Order 7040 stays unpaid, so the screen shows the 4000 error text and stays open.
		PaylistActivity pay = payScreen(7040);
		awaitAlert(getString(R.string.alpay_error_4000));
		assertTrue(!pay.isFinishing());
	}

	@Test
	public void aRefusedOrderShowsTheServersMessage() {
		// Action 7999 is refused by the server, whose own message is shown.
		payScreen(7999);
		awaitAlert("There is nothing to pay for here");
	}

	@Test
	public void aPaidOrderClosesTheScreenWithTheActionsResult() {
		// answerPaid is a static switch, so finally turns it off again for the other tests.
		PayOrderSubmitter.answerPaid(true);
		try {
			PaylistActivity pay = payScreen(7040);
			// A paid order finishes the screen with result code 1.
			TestSupport.idleUntil(pay::isFinishing, "the screen closes");
			assertEquals(1, shadowOf(pay).getResultCode());
		} finally {
			PayOrderSubmitter.answerPaid(false);
		}
	}

	/**
	 * Launches the pay screen with action code 304. It checks that Alipay is the only method and
	 * clicks it, which submits the order.
	 */
	private static PaylistActivity payScreen(int actionId) {
		PaylistActivity pay = TestSupport.launch(PaylistActivity.class, TestSupport.actionIntent(action(304, actionId, 0)));
		ListAdapter methods = ((android.widget.ListView) pay.findViewById(R.id.optionListView)).getAdapter();
		assertEquals(1, methods.getCount());
		View method = methods.getView(0, null, null);
		assertEquals(getString(R.string.pay_method_alipay), ((TextView) method.findViewById(R.id.f_paylist_item_paystyle)).getText().toString());
		method.performClick();
		return pay;
	}

	/**
	 * String.valueOf turns a missing message into "null", which never equals a real message, so
	 * the wait continues.
	 */
	private static void awaitAlert(String message) {
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), "the alert " + message);
	}

	private static ActivityController<CShakeActivity> shakeScreen(int type) {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Robolectric may report no accelerometer. One is added so the screen can register its
		// listener.
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return Robolectric.buildActivity(CShakeActivity.class, TestSupport.actionIntent(action(302, 7000 + type, type))).setup();
	}

	/** A strong acceleration at the given second, as the device's accelerometer reports it. */
	private static void shake(CShakeActivity activity, int second) {
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 25f, 20f, 9.8f }).setTimestamp(second * 1000000000L).build());
	}

	/**
	 * The list loads asynchronously. Callers get the screen only after its adapter is set.
	 */
	private static ZIDManage list() {
		ZIDManage manage = TestSupport.launch(ZIDManage.class, TestSupport.actionIntent(action(305, 0, 0)));
		TestSupport.idleUntil(() -> manage.listView.getAdapter() != null, "the site list");
		return manage;
	}

	private static View row(ZIDManage manage, int position) {
		return manage.listView.getAdapter().getView(position, null, manage.listView);
	}

	private static Button button(ZIDManage manage, int position) {
		return (Button) row(manage, position).findViewById(R.id.button);
	}

	/**
	 * Builds the action from an empty JSON object, then sets the fields the screens read.
	 * uiControl 1 and title "T" are the same for every call.
	 */
	private static ActionInfo action(int code, int actionId, int type) {
		ActionInfo a = new ActionInfo(new JSONObject());
		a.actionCode = code;
		a.actionId = actionId;
		a.type = type;
		a.uiControl = 1;
		a.title = "T";
		return a;
	}

	/** The stopped server's port is freed a moment after stop(). */
	private static void restart() {
		for (int i = 0;; i++) {
			try {
				StubServer.start();
				return;
			} catch (RuntimeException e) {
				if (i == 50)
					throw e;
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					throw e;
				}
			}
		}
	}

	private static String getString(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static String get(String path) throws Exception {
		// The \A delimiter makes the whole body a single token. An empty body makes next() throw
		// NoSuchElementException.
		try (Scanner s = new Scanner(new URL(StubServer.BASE_URL + path).openStream(), "UTF-8")) {
			return s.useDelimiter("\\A").next();
		}
	}
}
