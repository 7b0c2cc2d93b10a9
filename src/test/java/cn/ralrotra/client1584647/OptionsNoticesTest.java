/*
 * Drives the options list, the local-settings preferences, the background new-content check and
 * server-run operations under Robolectric, against the server that TestSupport.server starts.
 * Helpers open a screen from an ActionInfo intent, build list rows straight from the adapter, and
 * answer the latest AlertDialog. Replies that arrive from other threads are awaited with
 * TestSupport.idleUntil, which pumps the main looper. The notice test creates CheckNewService,
 * then fires its alarm and joins the CheckNewThread that the alarm starts, so each check has
 * finished before its notification and the stored lastID are read. prefs reads the same preference
 * file the settings screen writes.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.ralrotra.client1584647.component.AlertDialogActivity;
import stubserver.StubServer;
import unnamed.ActionInfo;
import unnamed.CheckNewThread;

@RunWith(RobolectricTestRunner.class)
public class OptionsNoticesTest {
	/**
	 * The Robolectric application; it supplies the system services and records the services the
	 * code starts and stops.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The package name plus "_preferences" is the file PreferenceManager uses for default
	 * preferences, so the asserts below see exactly what LocalSettingsActivity stored.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);

	/** Clicks the dialog's OK button; the dialog hands the click to its listener through the main looper. */
	private static void ok() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns an empty string, not null, when there is no dialog or the latest one is no longer
	 * showing. Callers can then use contains, length or equals directly inside idleUntil
	 * conditions.
	 */
	private static String latestMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null || !d.isShowing() ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/**
	 * ActionLauncher builds the intent for action code 306. TestSupport.launch then sets its class
	 * to OptionListActivity whatever ActionLauncher chose, and runs the activity through create,
	 * start and resume.
	 */
	private OptionListActivity options() {
		ActionInfo action = new ActionInfo();
		action.actionCode = 306;
		return TestSupport.launch(OptionListActivity.class, TestSupport.actionIntent(action));
	}

	/**
	 * Each call builds a fresh row with a null convertView. performClick on it runs the row view's
	 * own click listener, not the ListView's item-click path.
	 */
	private static View row(OptionListActivity a, int position) {
		return a.listView.getAdapter().getView(position, null, a.listView);
	}

	@Test
	public void optionsListRowsAndBackCloses() {
		OptionListActivity a = options();
		assertEquals(6, a.listView.getAdapter().getCount());
		String[] titles = { "Network settings", "Local settings", "Check for updates", "Contact us", "Account centre", "Help" };
		for (int i = 0; i < titles.length; i++) {
			View row = row(a, i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_icon)).getDrawable());
		}
		// getNextStartedActivity removes the recorded intent it returns, so each started screen
		// can be checked only once.
		row(a, 1).performClick();
		assertEquals(LocalSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// btn_left is the title bar's left button; pressing it must finish the options screen.
		a.btn_left.performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateCheckShowsVersionsOrTheError() {
		// The server must be running before the click, because the update check asks it for
		// version data.
		TestSupport.server();
		OptionListActivity a = options();
		row(a, 2).performClick();
		// The answer arrives asynchronously, so the looper is pumped until the dialog names
		// version 1.2. The expected text uses a full-width colon, and the exact match below needs
		// the same character.
		TestSupport.idleUntil(() -> latestMessage().contains("Latest version：1.2"), "the update dialog");
		assertEquals("Current version：1.0\nLatest version：1.2\nRelease time：2013-05-20\n"
				+ "Background notices of new content, faster module pages.", latestMessage());

		// Dismissing the dialog makes latestMessage empty again, so the next wait cannot pass on
		// the old update dialog.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// With the server stopped, the same row must show some non-empty message without the
		// version. The finally block restarts the server so later tests in this JVM can still
		// reach it.
		StubServer.stop();
		try {
			row(a, 2).performClick();
			TestSupport.idleUntil(() -> latestMessage().length() > 0, "the error dialog");
			assertFalse(latestMessage().contains("1.2"));
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void accountRowAsksThenOpensAccountCentre() {
		OptionListActivity a = options();
		// Row 4, Account centre, first asks for confirmation. Only OK starts
		// ManageAccountActivity.
		row(a, 4).performClick();
		assertEquals("Open the account centre?", latestMessage());
		ok();
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	/** What a preference does when the user picks a value: ask its listener, then keep the value. */
	private static void choose(Preference p, Object value) {
		// setValue and setChecked do not call the change listener themselves, so the helper calls
		// the listener first and stores the value only when it returns true. The value must be a
		// String for a ListPreference and a Boolean otherwise, or the cast throws.
		if (p.getOnPreferenceChangeListener().onPreferenceChange(p, value)) {
			if (p instanceof ListPreference)
				((ListPreference) p).setValue((String) value);
			else
				((CheckBoxPreference) p).setChecked((Boolean) value);
		}
	}

	@Test
	public void localSettingsSaveAndRearm() {
		// A null intent makes launch build a plain one for LocalSettingsActivity.
		LocalSettingsActivity s = TestSupport.launch(LocalSettingsActivity.class, null);
		Preference bg = s.findPreference("bgnotification"), interval = s.findPreference("interval");
		Preference start = s.findPreference("starttime"), vibrate = s.findPreference("vibrate");
		// On first launch the summaries show the defaults: notices off, six hours, 7 to 20
		// o'clock, vibrate off.
		assertEquals("Background notices are off", bg.getSummary());
		assertEquals("Every 6 hours", interval.getSummary());
		assertEquals("7:00", start.getSummary());
		assertEquals("20:00", s.findPreference("endtime").getSummary());
		assertEquals("Vibrate off", vibrate.getSummary());

		// Switching notices on must start CheckNewService.
		choose(bg, true);
		assertEquals("Background notices are on", bg.getSummary());
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// 3600000 ms is one hour. Changing the interval while notices are on stops the service and
		// starts it again, and the asserts read those two events in that order.
		choose(interval, "3600000");
		assertEquals("Every hour", interval.getSummary());
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		Intent restart = shadowOf(app).getNextStartedService();
		// Robolectric only records startService, so the service is created by hand from the
		// restart intent. Its creation schedules the alarm whose repeat interval is checked.
		Robolectric.buildService(CheckNewService.class, restart).create();
		assertEquals(3600000L, alarms().getNextScheduledAlarm().interval);

		// The default of true in getBoolean makes the check meaningful: a missing key would read
		// true, so false proves the choice was stored.
		choose(bg, false);
		assertFalse(prefs.getBoolean("bgnotification", true));
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

		// The start time is stored as a bare hour string, "9", and summarised as "9:00".
		choose(start, "9");
		choose(vibrate, true);
		assertEquals("9:00", start.getSummary());
		assertEquals("Vibrate on", vibrate.getSummary());
		assertEquals("9", prefs.getString("starttime", ""));
		assertTrue(prefs.getBoolean("vibrate", false));
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/** Fires the check alarm (its broadcast reaches CheckAlarmReceiver); waits for the check it starts. */
	private void check() throws Exception {
		// peekNextScheduledAlarm leaves the alarm scheduled, so later calls can fire the same
		// alarm again.
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		// Idling delivers the alarm's broadcast, which starts the check thread.
		shadowOf(Looper.getMainLooper()).idle();
		// Thread.getAllStackTraces lists the live threads. Joining each CheckNewThread, up to ten
		// seconds per thread, lets the notification and lastID be written before the asserts read
		// them.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof CheckNewThread)
				t.join(10000);
	}

	@Test
	public void newContentNoticeAndTap() throws Exception {
		TestSupport.server();
		// Hours 0 to 23 cover the whole day, so the time window never skips these checks. The
		// network below is reported as a connected Wi-Fi with background data allowed.
		prefs.edit().putBoolean("bgnotification", true).putString("starttime", "0").putString("endtime", "23").commit();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(cm).setBackgroundDataSetting(true);
		// Creating the service schedules the alarm that check() fires.
		Robolectric.buildService(CheckNewService.class).create();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		check();
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("New tea houses in the old town guide.", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
		// After the first check the newest id the server returned, 1003, is kept as lastID.
		assertEquals("1003", prefs.getString("lastID", ""));

		// With lastID already at 1003, a second check posts nothing, so notification 1 stays
		// absent after cancelAll.
		nm.cancelAll();
		check();
		assertNull(shadowOf(nm).getNotification(1));

		// a later notice's tap carries its own content
		org.json.JSONArray news = StubServer.data("infra").getJSONArray("news");
		news.put(new org.json.JSONObject().put("id", 1004).put("text", "Boat tours start in May."));
		try {
			check();
		} finally {
			news.remove(news.length() - 1);
		}
		// getSavedIntent reads the intent wrapped in the notification's PendingIntent.
		Intent later = shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent();
		assertEquals("Boat tours start in May.", later.getStringExtra("NewContent"));
		nm.cancelAll();

		// Outside the allowed hours nothing is asked: the stored id stays where it was.
		String outside = String.valueOf((Integer.parseInt(new SimpleDateFormat("HH").format(new Date())) + 1) % 24);
		prefs.edit().putString("lastID", "0").putString("starttime", outside).putString("endtime", outside).commit();
		check();
		assertEquals("0", prefs.getString("lastID", ""));
		assertNull(shadowOf(nm).getNotification(1));

		// n is the first notice. Its tap opens AlarmAlert, which starts main and finishes.
		AlarmAlert alert = TestSupport.launch(AlarmAlert.class, shadowOf(n.contentIntent).getSavedIntent());
		assertEquals(main.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
		assertTrue(alert.isFinishing());
	}

	@Test
	public void mainWithNoticesOnArmsTheAlarm() {
		TestSupport.server();
		// With notices on, launching main must start CheckNewService.
		prefs.edit().putBoolean("bgnotification", true).commit();
		TestSupport.launch(main.class, null);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CheckNewService.class.getName(), started.getComponent().getClassName());
		// The service is created by hand, as above, so it can schedule its alarm. The alarm's
		// PendingIntent must target CheckAlarmReceiver and carry the package name as AppID.
		Robolectric.buildService(CheckNewService.class, started).create();
		Intent alarm = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(CheckAlarmReceiver.class.getName(), alarm.getComponent().getClassName());
		assertEquals("cn.ralrotra.client1584647", alarm.getStringExtra("AppID"));
	}

	/**
	 * Launches the operation screen, waits until the latest dialog shows exactly the server's
	 * message, then presses OK.
	 */
	private AlertDialogActivity operate(Intent intent, String message) {
		AlertDialogActivity op = TestSupport.launch(AlertDialogActivity.class, intent);
		TestSupport.idleUntil(() -> latestMessage().equals(message), "the server's message");
		ok();
		return op;
	}

	@Test
	public void serverOperationAnswersTheCaller() {
		TestSupport.server();
		main home = TestSupport.launch(main.class, null);
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.modulepagelayout);
		// The home page loads asynchronously, so the wait runs until the "Remove a favourite"
		// entry exists.
		TestSupport.idleUntil(() -> TestSupport.find(modules, "Remove a favourite") != null, "the home page");
		assertNotNull(TestSupport.find(modules, "Favourite: Old town walk"));
		TestSupport.find(modules, "Remove a favourite").performClick();
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;

		AlertDialogActivity op = operate(intent, "Removed from your favourites.");
		// After the removal the operation screen finishes with result code 2.
		assertEquals(2, shadowOf(op).getResultCode());
		assertTrue(op.isFinishing());
		// Passing result code 2 back to main clears its module views at once (child count 0), and
		// the page is then reloaded from the server.
		shadowOf(home).receiveResult(intent, 2, null);
		assertEquals(0, modules.getChildCount());
		TestSupport.idleUntil(() -> modules.getChildCount() > 0, "the reloaded home page");
		// the server removed the favourite: the reloaded page no longer holds it
		assertNull(TestSupport.find(modules, "Favourite: Old town walk"));
		assertNotNull(TestSupport.find(modules, "Remove a favourite"));
		// Sending the same intent again must produce a different server message, because the
		// favourite is already gone.
		operate(intent, "No such item");

		ActionInfo clear = new ActionInfo();
		// Built by hand with action code 402 and action id 403. OK must then restart main with
		// FLAG_ACTIVITY_CLEAR_TOP set.
		clear.actionCode = 402;
		clear.actionId = 403;
		clear.sourceId = "1";
		op = operate(TestSupport.actionIntent(clear), "Your favourites are cleared.");
		Intent back = shadowOf(op).getNextStartedActivity();
		assertEquals(main.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// An operation the server does not know: its message, then OK only closes the dialog.
		clear.actionId = 999;
		op = operate(TestSupport.actionIntent(clear), "This operation is not available");
		assertTrue(op.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(op).getResultCode());
	}
}
