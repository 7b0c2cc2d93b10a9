/*
 * Robolectric tests that drive the app's list, grid, map and tab screens against the StubServer,
 * which TestSupport.server() prepares before every test. A screen is started either from an intent
 * built around an ActionInfo code and id, or from the intent a home-page text link records when
 * clicked. Because the screens load data in the background, each test polls with
 * TestSupport.idleUntil until a count or field changes. It then builds rows through the adapter's
 * getView, clicks them, and checks the activities started, the dialogs shown, the page counter and
 * the row counts.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.ActionInfo;
import unnamed.Category;
import unnamed.FeedItem;

/** The list screens against the stand-in server, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	/**
	 * Runs before each test, so every screen starts from the server state that
	 * TestSupport.server() sets up.
	 */
	@Before
	public void server() {
		TestSupport.server();
	}

	/**
	 * The tests pair code 101 with CListActivity, 102 with CListFullActivity and 105 with
	 * CListMapActivity; the id selects which server content the screen asks for.
	 */
	private static ActionInfo action(int code, int id) {
		ActionInfo a = new ActionInfo();
		a.actionCode = code;
		a.actionId = id;
		return a;
	}

	/**
	 * Skips the home page and starts the screen directly with the intent TestSupport.actionIntent
	 * builds around the action.
	 */
	private static <T extends android.app.Activity> T open(Class<T> type, int code, int id) {
		return TestSupport.launch(type, TestSupport.actionIntent(action(code, id)));
	}

	/** The list that the home page's text link of that title opens, started with the intent the link builds. */
	private static <T extends android.app.Activity> T fromHome(Class<T> type, String title) {
		main home = TestSupport.launch(main.class, null);
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.modulepagelayout);
		// Modules are added only after the home page's load finishes; without this wait the loop
		// below would see no children and click nothing.
		TestSupport.idleUntil(() -> modules.getChildCount() > 0, "the home page");
		// Matches modules by class-name suffix and clicks the child view carrying the title; the
		// click only records the link's intent on home's shadow, and the launch below starts the
		// screen from that intent.
		for (int i = 0; i < modules.getChildCount(); i++)
			if (modules.getChildAt(i).getClass().getName().endsWith("TextLink") && TestSupport.find(modules.getChildAt(i), title) != null)
				TestSupport.find(modules.getChildAt(i), title).performClick();
		return TestSupport.launch(type, shadowOf(home).getNextStartedActivity());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Scrolls to the last item and lays the list out, as a fling to the end does. */
	private static void scrollToEnd(AbsListView list) {
		// With a count of 7 this selects index 6. Robolectric does not lay views out by itself, so
		// exact 320 by 400 specs plus a layout pass are what put the selected last item on screen.
		list.setSelection(list.getCount() - 1);
		list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 320, 400);
	}

	/**
	 * Re-read on every call, so once a newer dialog opens, the result changes; the tests rely on
	 * this to detect a replacement dialog.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void simpleListShowsRowsAndPagesOnScroll() {
		CListActivity a = fromHome(CListActivity.class, "News list");
		// Page 1 gives 6 rows plus a "see more" row at index 6, so the count is 7.
		TestSupport.idleUntil(() -> a.listView.getCount() == 7, "page 1 and see-more");
		View row = a.listView.getAdapter().getView(0, null, a.listView);
		assertEquals("News 1", text(row, R.id.categoryTitle));
		assertEquals("Read 3 times", text(row, R.id.categoryHistoryTitle));
		assertEquals("See more", text(a.listView.getAdapter().getView(6, null, a.listView), R.id.categoryTitle));
		assertEquals("News", a.titleText.getText().toString());
		// a row's action opens an item that the server holds
		row.performClick();
		// Launching the recorded intent and waiting for content checks that the row's action
		// points at an item the server can return.
		ContentShowActivity item = TestSupport.launch(ContentShowActivity.class, shadowOf(a).getNextStartedActivity());
		TestSupport.idleUntil(() -> item.content != null, "the row's item");
		scrollToEnd(a.listView);
		// Page 2 adds 6 rows: 12 rows plus "see more" gives 13, and the page counter moves to 2.
		TestSupport.idleUntil(() -> a.listView.getCount() == 13, "page 2");
		assertEquals(2, a.page);
	}

	@Test
	public void fullListShowsRowsAndCardsAndRunsRowActions() {
		CListFullActivity a = fromHome(CListFullActivity.class, "Full list");
		// Page 1 here is 4 rows plus "see more" at index 4; rows 0 to 3 use different layouts: a
		// photo row, a partner card and a repost card.
		TestSupport.idleUntil(() -> a.listView.getCount() == 5, "page 1 and see-more");
		ListView list = a.listView;
		View harbour = list.getAdapter().getView(0, null, list);
		assertEquals("Taken from the east pier", text(harbour, R.id.categoryDetail));
		assertEquals("Lake shop", text(list.getAdapter().getView(2, null, list), R.id.cardPartner));
		assertEquals("Morning fog", text(list.getAdapter().getView(3, null, list), R.id.cardWeiboRepostTitle));
		// "see more" loads page 2 behind the rows of page 1.
		list.getAdapter().getView(4, null, list).performClick();
		TestSupport.idleUntil(() -> list.getCount() == 7, "page 2");
		// After page 2 the count is 7 and index 4 holds a page-2 row, no longer "see more"; its
		// single action starts CListGridImgTxtActivity.
		list.getAdapter().getView(4, null, list).findViewById(R.id.categoryActionButton).performClick();
		assertEquals(CListGridImgTxtActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// two actions: the chooser; a type-1 card is a full row
		list.getAdapter().getView(5, null, list).findViewById(R.id.categoryActionButton).performClick();
		assertEquals(2, dialog().getListView().getCount());
		assertEquals("Kitchen corner 3", text(list.getAdapter().getView(6, null, list), R.id.categoryTitle));
		// More than two actions: a chooser; one: the action opens, and code 402 also removes the row.
		list.getAdapter().getView(1, null, list).findViewById(R.id.categoryActionButton).performClick();
		assertEquals(3, dialog().getListView().getCount());
		// Row 0's single action has code 402, so its row is removed: the count drops from 7 to 6,
		// and "City walk", formerly at index 1, moves to index 0.
		list.getAdapter().getView(0, null, list).findViewById(R.id.categoryActionButton).performClick();
		assertEquals(6, list.getCount());
		assertEquals("City walk", ((Category) list.getAdapter().getItem(0)).title);
	}

	@Test
	public void imagesOpenFromTheFullList() {
		// Opens the full list directly with the same content as the home link, so the rows sit at
		// the same indices as in the previous test.
		CListFullActivity a = open(CListFullActivity.class, 102, 21);
		TestSupport.idleUntil(() -> a.listView.getCount() == 5, "the list");
		ListView list = a.listView;
		list.getAdapter().getView(0, null, list).findViewById(R.id.photoImage).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		list.getAdapter().getView(2, null, list).findViewById(R.id.cardImage).performClick();
		assertEquals(ImageViewDialogActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		list.getAdapter().getView(3, null, list).findViewById(R.id.cardWeiboImage).performClick();
		assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("SourceID").contains("fog_"));
		// The viewer shows the row's picture; its menu's refresh loads it again.
		ImageViewerActivity v = TestSupport.launch(ImageViewerActivity.class, viewer);
		// The first load record is kept so that the refresh can be detected afterwards.
		TestSupport.idleUntil(() -> shadowOf(v.webView).getLastLoadDataWithBaseURL() != null, "the picture");
		Object first = shadowOf(v.webView).getLastLoadDataWithBaseURL();
		v.mainMenu.menuList.getAdapter().getView(1, null, v.mainMenu.menuList).performClick();
		// Compared by reference: any new load record counts, even if its data matches the first.
		TestSupport.idleUntil(() -> shadowOf(v.webView).getLastLoadDataWithBaseURL() != first, "the picture again");
	}

	@Test
	public void imageGridPagesOpensCellsFiltersAndSwitchesChannel() {
		CListGridActivity a = fromHome(CListGridActivity.class, "Picture grid");
		// Page 1 holds 15 cells.
		TestSupport.idleUntil(() -> a.gridView.getCount() == 15, "page 1");
		View cell = a.gridView.getAdapter().getView(0, null, a.gridView);
		// A cell's height is set to the column width, which makes the cells square.
		assertEquals(a.columnWidth, cell.getLayoutParams().height);
		cell.performClick();
		Intent opened = shadowOf(a).getNextStartedActivity();
		assertEquals(21, ((ActionInfo) opened.getSerializableExtra("ActionItem")).actionId);
		scrollToEnd(a.gridView);
		// Page 2 adds 12 cells, from 15 to 27.
		TestSupport.idleUntil(() -> a.gridView.getCount() == 27, "page 2");
		// The second channel shows banners; a banner reloads the grid from page 1 with its filter.
		ListView channels = (ListView) a.findViewById(R.id.channelList);
		channels.getAdapter().getView(1, null, channels).findViewById(R.id.text).performClick();
		TestSupport.idleUntil(() -> a.gridView.getCount() == 3, "the banners");
		assertEquals("Themes", a.titleText.getText().toString());
		a.gridView.getAdapter().getView(0, null, a.gridView).performClick();
		TestSupport.idleUntil(() -> a.gridView.getCount() == 9, "the sea pictures");
		assertEquals("&Tag=sea", a.actionItem.zidSuffix);
		// Choosing the banner stores its filter in the action's zidSuffix and resets the page
		// counter to 1, although page 2 had been loaded before.
		assertEquals(1, a.page);
	}

	@Test
	public void imageTextGridShowsCellsAndPagesOnScroll() {
		CListGridImgTxtActivity a = fromHome(CListGridImgTxtActivity.class, "Picture and text grid");
		// Page 1 holds 8 cells, and scrolling to the end brings in 4 more, for 12.
		TestSupport.idleUntil(() -> a.gridView.getCount() == 8, "page 1");
		View cell = a.gridView.getAdapter().getView(0, null, a.gridView);
		assertEquals("Recipe 1", ((cn.ralrotra.client1584647.component.MyGridImageTextItem) cell).text.getText().toString());
		scrollToEnd(a.gridView);
		TestSupport.idleUntil(() -> a.gridView.getCount() == 12, "page 2");
	}

	@Test
	public void refreshReloadsFromPageOne() {
		CListActivity a = open(CListActivity.class, 101, 11);
		TestSupport.idleUntil(() -> a.listView.getCount() == 7, "page 1");
		scrollToEnd(a.listView);
		TestSupport.idleUntil(() -> a.listView.getCount() == 13, "page 2");
		// A child screen returning 2 reloads the list from page 1.
		a.onActivityResult(60234, 2, null);
		TestSupport.idleUntil(() -> a.listView.getCount() == 7, "page 1 again");
		assertEquals(1, a.page);
		// The menu's refresh entry builds the screen again from its intent.
		ListView menu = a.menuBar.menuList;
		// The refresh entry is the last one in the menu; the screen starts a copy of itself and
		// finishes, so the old instance does no reloading.
		menu.getAdapter().getView(menu.getCount() - 1, null, menu).performClick();
		assertEquals(CListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void serverRefusalOffersItsActionsAndRetry() {
		// Content id 51 makes the server refuse the request; the refusal dialog lists 3 choices.
		CListActivity a = open(CListActivity.class, 101, 51);
		TestSupport.idleUntil(() -> dialog() != null && dialog().isShowing(), "the refusal");
		AlertDialog refusal = dialog();
		assertEquals(3, refusal.getListView().getCount());
		// Choice 1 retries the request; the server refuses again, so a new dialog instance
		// replaces the old one, which is what the wait below looks for.
		shadowOf(refusal).clickOnItem(1);
		TestSupport.idleUntil(() -> dialog() != refusal, "the refusal again");
		// Choice 0 of the new dialog starts the action with id 11.
		shadowOf(dialog()).clickOnItem(0);
		Intent opened = shadowOf(a).getNextStartedActivity();
		assertEquals(11, ((ActionInfo) opened.getSerializableExtra("ActionItem")).actionId);
	}

	@Test
	public void networkFailureOffersRetry() {
		// With the server stopped, the load fails and a retry dialog appears instead of rows.
		StubServer.stop();
		try {
			CListActivity a = open(CListActivity.class, 101, 11);
			TestSupport.idleUntil(() -> dialog() != null && dialog().isShowing(), "the retry dialog");
			// The server is restarted before the positive button is pressed, so the retry can fill
			// the list with its 7 entries.
			StubServer.start();
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			TestSupport.idleUntil(() -> a.listView.getCount() == 7, "the list");
		} finally {
			// Restarts the server even if an assertion failed, so later tests find it running.
			StubServer.start();
		}
	}

	@Test
	public void listAsTabPutsTitleAndMenuIntoTheGroup() throws Exception {
		// Must run before launching the group so that its tab activities can start.
		TestSupport.allowActivityGroup();
		Intent intent = new Intent();
		intent.putExtra("mitem", new FeedItem(new JSONObject("{\"title\":\"Lists\",\"actions\":["
				+ "{\"actionCode\":101,\"actionId\":11,\"title\":\"News\"},{\"actionCode\":103,\"actionId\":31,\"title\":\"Pictures\"}]}")));
		ContentActivityGroup g = TestSupport.launch(ContentActivityGroup.class, intent);
		// Tab 0 comes from the first action (101, 11), so it is the simple list with 7 entries.
		CListActivity tab = (CListActivity) g.getLocalActivityManager().getActivity("tab0");
		TestSupport.idleUntil(() -> tab.listView.getCount() == 7, "the tab's list");
		// The group's title and menu are static fields that the tab fills with its own title and
		// menu entries.
		assertEquals("News", ContentActivityGroup.groupTitleText.getText().toString());
		assertEquals(3, ContentActivityGroup.menuBar.menuList.getCount());
	}

	@Test
	public void mapButtonTogglesSlideMenuAndCloseFinishes() {
		CListMapActivity a = open(CListMapActivity.class, 105, 61);
		View map = a.findViewById(R.id.mapButton);
		map.performClick();
		// The map button toggles the slide menu between VISIBLE and GONE.
		assertEquals(View.VISIBLE, a.slideMenu.getVisibility());
		map.performClick();
		assertEquals(View.GONE, a.slideMenu.getVisibility());
		a.findViewById(R.id.closeButton).performClick();
		assertTrue(a.isFinishing());
	}
}
