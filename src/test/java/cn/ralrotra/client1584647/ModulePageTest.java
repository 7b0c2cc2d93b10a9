/*
 * Robolectric tests of the home page (main) and ModulePageActivity against the StubServer. They
 * check that every module kind is built, how items with one or several actions open a screen or
 * the tab group, and how result codes sent back from a child screen act on the page. They also
 * check that a reload or close ends the carousel threads and a reload starts new ones, and they
 * cover load errors, the HTML page and search. With no @Before, each test calls
 * TestSupport.server() itself. Modules are looked up by child index, so the tests depend on the
 * order of the server's pages, and every lookup first waits in home() until the modules exist.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebViewClient;

import android.graphics.drawable.ColorDrawable;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralrotra.client1584647.modulepage.ModulePageActivity;

/** The module page: every module type, the tab group, the weibo wall picture and main's reload. */
@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	/**
	 * Modules arrive after a background load, so this waits for the first one before returning the
	 * container for indexing.
	 */
	private static ViewGroup home(ModulePageActivity m) {
		ViewGroup modules = (ViewGroup) m.findViewById(R.id.modulepagelayout);
		TestSupport.idleUntil(() -> modules.getChildCount() > 0, "the home page");
		return modules;
	}

	@Test
	public void everyModuleTypeShowsItsItems() {
		TestSupport.server();
		ViewGroup modules = home(TestSupport.launch(main.class, null));
		String[] kinds = { "CarouselsAuto", "CarouselsManual", "SingleCarousels_Dot", "Channelnavigate_H", "Channelnavigate_V",
				"ImageLink", "ImageTitle", "ImagetxtSummary", "Jigsaw", "Search", "TextTitle", "TextLink", "WeiboWall" };
		StringBuilder shown = new StringBuilder();
		// Joins each module's simple class name into one string; each kind is then found by
		// substring search, and a failure message lists what was shown.
		for (int i = 0; i < modules.getChildCount(); i++)
			shown.append(modules.getChildAt(i).getClass().getSimpleName()).append(' ');
		for (String kind : kinds)
			assertTrue(kind + " in " + shown, shown.indexOf(kind) >= 0);
		// Child 2 is the dot carousel: 3 items, with its page-dot indicator visible.
		AdapterView<?> dots = (AdapterView<?>) modules.getChildAt(2).findViewById(R.id.gallery_mgallery);
		assertEquals(3, dots.getCount());
		assertEquals(View.VISIBLE, modules.getChildAt(2).findViewById(R.id.poinpageview).getVisibility());
		// striped rows (bgStyle 8): a row recycled for the other parity takes that parity's stripe
		ListView nav = (ListView) modules.getChildAt(4).findViewById(R.id.list_mlist);
		View even = nav.getAdapter().getView(0, null, nav);
		int odd = ((ColorDrawable) nav.getAdapter().getView(1, null, nav).getBackground()).getColor();
		assertEquals(odd, ((ColorDrawable) nav.getAdapter().getView(1, even, nav).getBackground()).getColor());
	}

	@Test
	public void itemWithSeveralActionsOpensTabs() {
		TestSupport.server();
		// Needed before the item click starts ContentActivityGroup.
		TestSupport.allowActivityGroup();
		main m = TestSupport.launch(main.class, null);
		AdapterView<?> gallery = (AdapterView<?>) home(m).getChildAt(0).findViewById(R.id.gallery_mgallery);
		// Position 1 of the first carousel is an item with several actions, so the click records
		// an intent for the tab group instead of a single screen.
		gallery.performItemClick(null, 1, 1);
		Intent intent = shadowOf(m).getNextStartedActivity();
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class, intent);
		assertEquals(3, group.tabContainer.getChildCount());
		Activity first = group.getLocalActivityManager().getCurrentActivity();
		assertTrue(first instanceof ModulePageActivity);
		group.tabViews[1].performClick();
		final Activity about = group.getLocalActivityManager().getCurrentActivity();
		assertNotSame(first, about);
		// Tab 1 opens page 2 in InnerMode, inside the group.
		assertEquals(2, about.getIntent().getIntExtra("DynaID", -1));
		assertTrue(about.getIntent().getBooleanExtra("InnerMode", false));
		TestSupport.idleUntil(() -> shadowOf((WebView) about.findViewById(R.id.relatedwebview)).getLastLoadDataWithBaseURL() != null, "the html tab");
		group.menuButton.performClick();
		// The menu is the group's static menuBar, shared by the tabs.
		assertEquals(View.VISIBLE, ContentActivityGroup.menuBar.getVisibility());
	}

	@Test
	public void weiboPictureOpensTheImage() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		ViewGroup modules = home(m);
		// The weibo wall is the last module; its first shown row holds the picture.
		ListView wall = (ListView) modules.getChildAt(modules.getChildCount() - 1).findViewById(R.id.weibo_list);
		wall.getChildAt(0).findViewById(R.id.weibo_picture).performClick();
		Intent intent = shadowOf(m).getNextStartedActivity();
		// The picture's SourceID is a path on the server containing "/images/"; the dialog
		// activity fetches it and sets the drawable.
		assertTrue(intent.getStringExtra("SourceID").contains("/images/"));
		final ImageViewDialogActivity dialog = TestSupport.launch(ImageViewDialogActivity.class, intent);
		TestSupport.idleUntil(() -> dialog.image.getDrawable() != null, "the picture");
	}

	/** The live carousel threads that the page started. */
	private static Set<Thread> carousels(Set<Thread> before) {
		// Only threads named "carousel" that are alive and absent from the before set count, so
		// carousels left running by earlier tests in the same JVM are ignored.
		Set<Thread> live = new HashSet<Thread>();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("carousel") && t.isAlive() && !before.contains(t))
				live.add(t);
		return live;
	}

	private static void ended(Set<Thread> threads) throws InterruptedException {
		// Allows each thread up to 2 seconds to end, then fails if it is still alive.
		for (Thread t : threads) {
			t.join(2000);
			assertFalse(t.isAlive());
		}
	}

	@Test
	public void reloadIntentReloadsMainAndClosingEndsTheCarousels() throws Exception {
		TestSupport.server();
		// Threads already running before the page starts are taken first and excluded later.
		Set<Thread> before = carousels(new HashSet<Thread>());
		// Built through the controller so the test can later pause, stop and destroy the activity
		// in order.
		ActivityController<main> screen = Robolectric.buildActivity(main.class).setup();
		main m = screen.get();
		final ViewGroup modules = home(m);
		final int count = modules.getChildCount();
		Set<Thread> first = carousels(before);
		assertEquals(2, first.size());
		Intent reload = new Intent(m, main.class);
		reload.putExtra("RELOAD", true);
		// With RELOAD set, the page clears its modules at once (count 0) and the two carousel
		// threads it started must end.
		m.onNewIntent(reload);
		assertEquals(0, modules.getChildCount());
		ended(first);
		// The reloaded page rebuilds the same number of modules and starts 2 new carousel threads.
		TestSupport.idleUntil(() -> modules.getChildCount() == count, "the reloaded page");
		Set<Thread> second = carousels(before);
		assertEquals(2, second.size());
		// Destroying the activity must end the second pair as well.
		screen.pause().stop().destroy();
		ended(second);
	}

	@Test
	public void startShowsTitleBarAndMenu() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		home(m);
		assertEquals(View.VISIBLE, m.titlebar.getVisibility());
		// The menu starts hidden, and each press of btn_menu switches it between VISIBLE and GONE.
		assertEquals(View.GONE, m.menuBar.getVisibility());
		m.btn_menu.performClick();
		assertEquals(View.VISIBLE, m.menuBar.getVisibility());
		ListView menu = m.menuBar.menuList;
		assertEquals(m.getString(R.string.goback), ((android.widget.TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.items_text)).getText().toString());
		m.btn_menu.performClick();
		assertEquals(View.GONE, m.menuBar.getVisibility());
	}

	@Test
	public void menuGoesBackToMainAndRefreshes() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		home(m);
		ListView menu = m.menuBar.menuList;
		// Entry 0 goes back to main with FLAG_ACTIVITY_CLEAR_TOP set.
		menu.getAdapter().getView(0, null, menu).performClick();
		Intent back = shadowOf(m).getNextStartedActivity();
		assertEquals(main.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		int last = menu.getAdapter().getCount() - 1;
		// The last entry restarts main and finishes the current instance.
		menu.getAdapter().getView(last, null, menu).performClick();
		assertEquals(main.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	/** An item with one action opens its screen for request 60234; the result codes act on the page. */
	@Test
	public void itemWithOneActionOpensItsScreenAndResultsActOnThePage() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		ViewGroup modules = home(m);
		ModulePageActivity page = openFirstImageLink(m, modules);
		final ViewGroup pageModules = home(page);
		ShadowActivity.IntentForResult child = openAboutRequest(page, pageModules);
		assertEquals(60234, child.requestCode);

		// receiveResult needs the intent of the pending request to route a result. Result 7 starts
		// main without RELOAD, and result 8 starts it with RELOAD set to true.
		shadowOf(page).receiveResult(child.intent, 7, null);
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertFalse(home.getBooleanExtra("RELOAD", false));
		shadowOf(page).receiveResult(child.intent, 8, null);
		assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("RELOAD", false));

		// Result 2 reloads the page's own modules and keeps it open; result 6 finishes it and
		// sends 2 back to its opener.
		shadowOf(page).receiveResult(child.intent, 2, null);
		TestSupport.idleUntil(() -> pageModules.getChildCount() > 0, "the reloaded page");
		assertFalse(page.isFinishing());
		shadowOf(page).receiveResult(child.intent, 6, null);
		assertEquals(2, shadowOf(page).getResultCode());
		assertTrue(page.isFinishing());

		// A second page is opened because the first one is finishing; result 1 finishes it.
		ModulePageActivity other = openFirstImageLink(m, modules);
		home(other);
		ShadowActivity.IntentForResult request = openAboutRequest(other, (ViewGroup) other.findViewById(R.id.modulepagelayout));
		shadowOf(other).receiveResult(request.intent, 1, null);
		assertTrue(other.isFinishing());
	}

	/** Page 1's "About this app" row (DynaID 2). */
	private static ShadowActivity.IntentForResult openAboutRequest(Activity from, ViewGroup modules) {
		// Module 1 is the page's list; the row is built through the adapter, and
		// getNextStartedActivityForResult also carries the request code.
		AdapterView<?> list = (AdapterView<?>) modules.getChildAt(1).findViewById(R.id.list_mlist);
		list.getAdapter().getView(2, null, list).performClick();
		return shadowOf(from).getNextStartedActivityForResult();
	}

	/** Home's image link (DynaID 1). */
	private static ModulePageActivity openFirstImageLink(Activity from, ViewGroup modules) {
		View link = null;
		// Stops at the first module that contains an image-link view.
		for (int i = 0; i < modules.getChildCount() && link == null; i++)
			link = modules.getChildAt(i).findViewById(R.id.imagelink_mimage);
		link.performClick();
		// The link opens its page for a result; the intent carries DynaID 1.
		Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
		assertEquals(1, intent.getIntExtra("DynaID", -1));
		return TestSupport.launch(ModulePageActivity.class, intent);
	}

	@Test
	public void loadErrorOffersRetry() {
		TestSupport.server();
		// The server is stopped before main launches, so the first load fails and shows the error
		// dialog.
		StubServer.stop();
		main m = TestSupport.launch(main.class, null);
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the error dialog");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The server is prepared again before the positive button is pressed, so the retry can
		// build the home page.
		TestSupport.server();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		home(m);
	}

	@Test
	public void htmlPageLoadsWithServerBaseAndRoutesLinks() {
		TestSupport.server();
		Intent intent = new Intent();
		// DynaID 2 is the HTML page.
		intent.putExtra("DynaID", 2);
		ModulePageActivity page = TestSupport.launch(ModulePageActivity.class, intent);
		WebView web = (WebView) page.findViewById(R.id.relatedwebview);
		TestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, "the html");
		// Relative links in the HTML resolve against the server's BASE_URL.
		assertEquals(StubServer.BASE_URL, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Server URLs stay inside the web view (false), while a tel: link is handed off as an
		// ACTION_VIEW intent (true).
		assertFalse(client.shouldOverrideUrlLoading(web, StubServer.BASE_URL + "/web/Search.aspx?q=a"));
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:5550100"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
	}

	@Test
	public void searchOpensTheTemplateUrlWithTheWord() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		ViewGroup modules = home(m);
		android.widget.EditText word = (android.widget.EditText) modules.findViewById(R.id.search_etext);
		word.setText("old town");
		modules.findViewById(R.id.search_button).performClick();
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		// The word fills the search template's query, with its space form-encoded as "+": "old
		// town" becomes q=old+town.
		assertEquals(StubServer.BASE_URL + "/web/Search.aspx?q=old+town", ((unnamed.ActionInfo) intent.getSerializableExtra("ActionItem")).url);
	}
}
