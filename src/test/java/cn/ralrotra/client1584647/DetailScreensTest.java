/*
 * Opens each detail screen with Robolectric from an ActionInfo routed through
 * TestSupport.actionIntent, with data served by StubServer, and checks what the screen shows and
 * where its controls lead. Data arrives asynchronously, so checks wait with TestSupport.idleUntil
 * for a sign that it came, such as a filled text view or a set adapter. Started activities are
 * read one at a time from the shadow activity, and dialogs are found as the latest AlertDialog.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import cn.ralrotra.client1584647.component.MenuBar;
import stubserver.StubServer;
import unnamed.ActionInfo;
import unnamed.CommentHeaderItem;
import unnamed.FeedItem;

/** The detail screens, each opened through ActionLauncher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
	@Before
	public void setUp() {
		TestSupport.server();
	}

	/**
	 * Also checks routing maps the code to the expected class: 201 to ContentShowActivity, 202 to
	 * CommodityDetailPageActivity, 203 to PersonDetailPageActivity, 204 to
	 * WeiboDetailPageActivity, 205 to MapCardActivity and 206 to MediaPlayerActivity, as used
	 * below.
	 */
	private static <T extends Activity> T open(Class<T> type, int code, String sourceId) {
		ActionInfo action = new ActionInfo();
		action.actionCode = code;
		action.sourceId = sourceId;
		action.title = sourceId;
		Intent intent = TestSupport.actionIntent(action);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return TestSupport.launch(type, intent);
	}

	private static Intent started(Activity a) {
		// Each call removes the intent it returns, and gives null when nothing else was started.
		return shadowOf(a).getNextStartedActivity();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static boolean menuHas(MenuBar bar, String title) {
		// A menu with no adapter yet counts as not having the item.
		ListAdapter items = bar.menuList.getAdapter();
		for (int i = 0; items != null && i < items.getCount(); i++) {
			if (((ActionInfo) items.getItem(i)).title.equals(title)) {
				return true;
			}
		}
		return false;
	}

	/** The picture from the server has replaced the placeholder. */
	private static void loaded(ImageView view, Bitmap placeholder) {
		// Compares bitmap identity, so any bitmap other than the placeholder instance counts as
		// loaded.
		TestSupport.idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap() != placeholder, "the picture");
	}

	/** A dialog button, whose listener runs from the main looper. */
	private static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A page visit as the WebView makes it: into its own history, then reported to the client. */
	private static void visit(WebView web, String url) {
		// Records the visit in the shadow's history before the client hears of it, as a real page
		// load would.
		shadowOf(web).pushEntryToHistory(url);
		shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
	}

	private static AlertDialog dialog() {
		// Waits for any dialog to exist; a dialog left from an earlier step would satisfy it too.
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "a dialog");
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	// ---- content page

	private static ContentShowActivity content() {
		ContentShowActivity a = open(ContentShowActivity.class, 201, "a1");
		TestSupport.idleUntil(() -> a.content != null, "the content page");
		return a;
	}

	private static String page(ContentShowActivity a) {
		// Pages are loaded as data with a base URL, so the HTML is read from the last such call.
		return shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void contentPageShowsHtmlWithTitleAndMenu() {
		ContentShowActivity a = content();
		assertTrue(page(a).contains("Start at the bell tower"));
		assertEquals("Old town walk", a.titleText.getText().toString());
		assertTrue(menuHas(a.menuBar, "Your guide"));
	}

	@Test
	public void contentLinkToAnActionOpensIt() {
		ContentShowActivity a = content();
		// An action:N link is claimed by the client, which returns true and opens that action
		// instead of loading it; action 1 here is a person page.
		assertTrue(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "action:1"));
		assertEquals(PersonDetailPageActivity.class.getName(), started(a).getComponent().getClassName());
	}

	@Test
	public void contentHistoryBackStepsBackThenCloses() {
		ContentShowActivity a = content();
		WebView web = a.webView;
		visit(web, "about:blank");
		String next = StubServer.BASE_URL + "/content/Detail.aspx?SourceID=a2&Title=The+tea+house";
		// A content detail URL is intercepted as well, and the app loads the linked page itself
		// into the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
		TestSupport.idleUntil(() -> page(a).contains("Second stop"), "the linked page");
		assertEquals("The tea house", a.titleText.getText().toString());
		visit(web, next);
		// After the second visit the activity holds one history entry per shown page: the first
		// and the linked one.
		assertEquals(2, a.historyStack.size());
		// With two entries, back steps the WebView back once and keeps the screen open, restoring
		// the first page's title, menu and action links.
		ContentShowActivity.getHistoryBackButton(a).performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(a.isFinishing());
		// the first page comes back with its own title, menu and actions
		assertEquals("Old town walk", a.titleText.getText().toString());
		assertTrue(menuHas(a.menuBar, "Your guide"));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "action:1"));
		assertEquals(PersonDetailPageActivity.class.getName(), started(a).getComponent().getClassName());
		// With one entry left, back closes the screen.
		ContentShowActivity.getHistoryBackButton(a).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void contentFloatingButtonsCollapseExpandAndDrag() {
		ContentShowActivity a = content();
		ImageView back = ContentShowActivity.getHistoryBackButton(a);
		ImageView collapse = ContentShowActivity.getCollapseButton(a);
		collapse.performClick();
		assertEquals(View.GONE, back.getVisibility());
		assertEquals(View.VISIBLE, ContentShowActivity.getExpandButton(a).getVisibility());
		ContentShowActivity.getExpandButton(a).performClick();
		assertEquals(View.VISIBLE, back.getVisibility());
		assertEquals(View.GONE, ContentShowActivity.getExpandButton(a).getVisibility());
		int top = back.getTop();
		long t = SystemClock.uptimeMillis();
		// A down at y 100 then a move to y 60 drags the button up by 40 pixels, and the collapse
		// button moves the same distance.
		shadowOf(back).getOnTouchListener().onTouch(back, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 100, 0));
		shadowOf(back).getOnTouchListener().onTouch(back, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, 60, 0));
		assertEquals(top - 40, back.getTop());
		assertEquals(top - 40, collapse.getTop());
	}

	@Test
	public void contentActionButtonListsTheActionsAndOpensOne() {
		ContentShowActivity a = content();
		// The action button lists the page's actions by title; choosing the first opens a map
		// card.
		ContentShowActivity.getActionButton(a).performClick();
		AlertDialog d = dialog();
		assertEquals("Tea house card", d.getListView().getAdapter().getItem(0));
		shadowOf(d).clickOnItem(0);
		assertEquals(MapCardActivity.class.getName(), started(a).getComponent().getClassName());
	}

	@Test
	public void contentNightModeAndImagesReloadThePage() {
		ContentShowActivity a = content();
		RoboMenu menu = new RoboMenu(a);
		// Item 0 switches night mode and item 1 turns images off; both reload the page, and item
		// 1's title then offers to show images again.
		a.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		TestSupport.idleUntil(() -> page(a).contains("class=\"night\""), "the page in night mode");
		((RoboMenuItem) menu.getItem(1)).click();
		TestSupport.idleUntil(() -> !page(a).contains("<img"), "the page without images");
		assertEquals(a.getString(R.string.show_images_on), menu.getItem(1).getTitle().toString());
	}

	@Test
	public void contentDownloadAsksBeforeOpening() {
		ContentShowActivity a = content();
		String file = StubServer.BASE_URL + "/files/map.pdf";
		// A download only opens after the dialog's positive button, as an ACTION_VIEW intent on
		// the file's URL.
		shadowOf(a.webView).getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 10);
		assertNull(started(a));
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		Intent view = started(a);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(file, view.getDataString());
	}

	@Test
	public void contentJsAlertShowsADialogAndThePageGoesOnAfterOk() {
		ContentShowActivity a = content();
		boolean[] answered = { false };
		// The receiver marks the result as answered; the alert's OK is its negative button, and
		// pressing it must answer the result so the page can go on.
		JsResult result = new JsResult(r -> answered[0] = true);
		assertTrue(shadowOf(a.webView).getWebChromeClient().onJsAlert(a.webView, "", "Closed on Mondays", result));
		AlertDialog d = dialog();
		assertEquals("Closed on Mondays", shadowOf(d).getMessage().toString());
		press(d, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(answered[0]);
	}

	// ---- commodity

	@Test
	public void commodityShowsItsDetailsAndOpensARelatedItem() {
		CommodityDetailPageActivity a = open(CommodityDetailPageActivity.class, 202, "c1");
		AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gridView);
		// A set grid adapter marks the commodity as loaded; the header picture arrives separately.
		TestSupport.idleUntil(() -> grid.getAdapter() != null, "the commodity");
		loaded((ImageView) a.findViewById(R.id.headerImage), a.graybmp);
		assertEquals("Travel mug", text(a, R.id.headerTitle));
		assertEquals("¥ 59.00", text(a, R.id.priceView));
		assertEquals("¥ 79.00", text(a, R.id.oldPriceView));
		assertEquals("Sold this month: 35", text(a, R.id.salesView));
		assertEquals("Stock: 120", text(a, R.id.stockView));
		assertEquals("Lakeside Homeware", text(a, R.id.shopView));
		assertEquals("Travel mug", a.titleText.getText().toString());
		assertEquals(2, grid.getAdapter().getCount());
		// The related item's view starts a new commodity screen carrying its own ActionInfo, here
		// with source c2.
		grid.getAdapter().getView(0, null, grid).performClick();
		Intent item = started(a);
		assertEquals(CommodityDetailPageActivity.class.getName(), item.getComponent().getClassName());
		assertEquals("c2", ((ActionInfo) item.getSerializableExtra("ActionItem")).sourceId);
	}

	@Test
	public void commodityRefusedShowsTheServersChoicesAndRetryReloads() {
		CommodityDetailPageActivity a = open(CommodityDetailPageActivity.class, 202, "c3");
		AlertDialog d = dialog();
		// When the server refuses c3, its menu choices come first and Retry last.
		assertEquals("Travel mug instead", d.getListView().getAdapter().getItem(0));
		assertEquals("Retry", d.getListView().getAdapter().getItem(1));
		shadowOf(d).clickOnItem(1);
		// Retry reloads and a new dialog appears; its first choice opens the commodity c1.
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != d, "the dialog of the reload");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("c1", ((ActionInfo) started(a).getSerializableExtra("ActionItem")).sourceId);
	}

	@Test
	public void commodityFailedLoadShowsRetryWhichReloads() {
		ActionInfo action = new ActionInfo();
		action.actionCode = 202;
		action.sourceId = "c2";
		// A server that cannot be reached, until the retry.
		action.domain = "http://127.0.0.1:1";
		CommodityDetailPageActivity a = TestSupport.launch(CommodityDetailPageActivity.class, TestSupport.actionIntent(action));
		AlertDialog d = dialog();
		// Clears the domain on the activity's own ActionInfo so the retry asks the default server.
		CommodityDetailPageActivity.getActionItem(a).domain = "";
		press(d, DialogInterface.BUTTON_POSITIVE);
		// The positive button reloads, and the header shows the commodity once it arrives.
		TestSupport.idleUntil(() -> text(a, R.id.headerTitle).equals("Tea set"), "the reloaded commodity");
	}

	// ---- weibo post

	private static WeiboDetailPageActivity weibo() {
		WeiboDetailPageActivity a = open(WeiboDetailPageActivity.class, 204, "w1");
		// A non-empty reply count is taken as the sign that the post has been shown.
		TestSupport.idleUntil(() -> text(a, R.id.weibodetailReplyCount).length() > 0, "the post");
		return a;
	}

	@Test
	public void weiboPostShowsItsCommentsPageByPage() {
		WeiboDetailPageActivity a = weibo();
		assertEquals("Li Lei", text(a, R.id.nameView));
		assertEquals("Morning walk by the lake, see #OldTown", text(a, R.id.commentcontentHasImg));
		assertEquals("@Han Mei: the lake is frozen today", text(a, R.id.relyweibo));
		assertEquals("Reposts 3", text(a, R.id.weibodetailShareCount));
		assertEquals("from Android", text(a, R.id.weibodetailFrom));
		assertEquals("2026-12-16 08:10", text(a, R.id.weibodetailSendTime));
		loaded((ImageView) a.findViewById(R.id.weibodetailavatar), a.graybmp);
		// Tapping the reply count opens the comment list.
		a.findViewById(R.id.weibodetailReplyCount).performClick();
		AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.comment_list);
		TestSupport.idleUntil(() -> list.getAdapter() != null, "the comments");
		// The first page gives three rows, the last a more row; tapping it appends the next page
		// for five rows, and tapping row 4 then turns that more row into the last comment, so the
		// count stays at five.
		assertEquals(3, list.getAdapter().getCount());
		list.getAdapter().getView(2, null, list).performClick();
		TestSupport.idleUntil(() -> list.getAdapter().getCount() == 5, "the second page");
		list.getAdapter().getView(4, null, list).performClick();
		TestSupport.idleUntil(() -> !(list.getAdapter().getItem(4) instanceof CommentHeaderItem), "the last page");
		assertEquals(5, list.getAdapter().getCount());
		View last = list.getAdapter().getView(4, null, list);
		assertEquals("Take me along!", ((TextView) last.findViewById(R.id.weibodetailcontent)).getText().toString());
	}

	@Test
	public void weiboLinkAvatarAndNameOpenTheirTargets() {
		WeiboDetailPageActivity a = weibo();
		TextView text = (TextView) a.findViewById(R.id.commentcontentHasImg);
		android.text.Spanned spanned = (android.text.Spanned) text.getText();
		// The first link span in the post text opens a content page.
		spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
		assertEquals(ContentShowActivity.class.getName(), started(a).getComponent().getClassName());
		a.findViewById(R.id.weibodetailReplyCount).performClick();
		AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.comment_list);
		TestSupport.idleUntil(() -> list.getAdapter() != null, "the comments");
		// In a comment row the avatar opens the image viewer and the name opens the author's
		// person page.
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.weibodetailavatar).performClick();
		assertEquals(ImageViewDialogActivity.class.getName(), started(a).getComponent().getClassName());
		row.findViewById(R.id.weibodetailname).performClick();
		assertEquals(PersonDetailPageActivity.class.getName(), started(a).getComponent().getClassName());
	}

	// ---- as tabs of a group

	@Test
	public void detailScreensAsGroupTabsShowTheirTitleAndMenuInTheGroup() throws Exception {
		TestSupport.allowActivityGroup();
		// A feed item with two actions gives the group two tabs: a commodity and a person profile.
		FeedItem shop = new FeedItem(new JSONObject("{\"title\":\"Shop\",\"actions\":[{\"actionCode\":202,\"sourceId\":\"c1\"},"
				+ "{\"actionCode\":203,\"sourceId\":\"p1\"}]}"));
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class, new Intent().putExtra("mitem", shop));
		// The active tab's title and menu show in the group's shared title bar and menu bar, and
		// switch with the tab.
		TestSupport.idleUntil(() -> ContentActivityGroup.groupTitleText.getText().toString().equals("Travel mug"), "the commodity tab");
		assertTrue(menuHas(ContentActivityGroup.menuBar, "Care guide"));
		group.tabViews[1].performClick();
		TestSupport.idleUntil(() -> ContentActivityGroup.groupTitleText.getText().toString().equals("Li Lei"), "the person tab");
		assertTrue(menuHas(ContentActivityGroup.menuBar, "Office"));
	}

	// ---- person, media, map card

	@Test
	public void personProfileShowsTheDetailsWithTitleAndMenu() {
		PersonDetailPageActivity a = open(PersonDetailPageActivity.class, 203, "p1");
		// A filled info text marks the profile as loaded.
		TestSupport.idleUntil(() -> text(a, R.id.personinfo).length() > 0, "the profile");
		assertTrue(text(a, R.id.personinfo).contains("City guide, 12 years"));
		assertEquals("Li Lei", a.titleText.getText().toString());
		assertTrue(menuHas(a.menuBar, "Office"));
	}

	@Test
	public void mediaPlaysTheStreamWithWorkingControls() {
		// The host's player: the length of a stream is what the stand-in's WAV header says.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			try (InputStream in = new URL((String) ReflectionHelpers.getField(source, "dataSource")).openStream()) {
				byte[] head = in.readNBytes(44);
				// Three little-endian bytes at offsets 40 to 42 give a byte count and two at 28
				// and 29 a rate, so the length in ms is bytes * 1000 / rate; the test expects 20
				// seconds.
				int bytes = (head[40] & 255) | (head[41] & 255) << 8 | (head[42] & 255) << 16;
				int rate = (head[28] & 255) | (head[29] & 255) << 8;
				return new ShadowMediaPlayer.MediaInfo(bytes * 1000 / rate, 0);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		MediaPlayerActivity a = open(MediaPlayerActivity.class, 206, "v1");
		TextView time = MediaPlayerActivity.getTimeText(a);
		SeekBar bar = MediaPlayerActivity.getProgressBar(a);
		TestSupport.idleUntil(() -> time.getVisibility() == View.VISIBLE, "the stream to start");
		// Advancing the looper clock five seconds moves playback to 00:05 of 00:20.
		shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(5));
		TestSupport.idleUntil(() -> time.getText().toString().endsWith("/ 00:20") && bar.getProgress() > 0, "the time to run");
		assertEquals("00:05 / 00:20", time.getText().toString());
		ImageView play = MediaPlayerActivity.getPlayButton(a);
		// The play button toggles between pause and play, showing the play icon while paused.
		play.performClick();
		assertFalse(MediaPlayerActivity.getPlayer(a).isPlaying());
		assertEquals(R.drawable.media_play, shadowOf(play.getDrawable()).getCreatedFromResId());
		play.performClick();
		assertTrue(MediaPlayerActivity.getPlayer(a).isPlaying());
		// A user seek to half the bar's maximum moves the player to 10 of its 20 seconds.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, bar.getMax() / 2, true);
		shadowOf(a.getMainLooper()).idle();
		assertEquals(10, MediaPlayerActivity.getPlayer(a).getCurrentPosition() / 1000);
		a.findViewById(R.id.mediaclose).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void mapCardShowsThePlaceAndDialsItsPhone() {
		MapCardActivity a = open(MapCardActivity.class, 205, "m1");
		TestSupport.idleUntil(() -> text(a, R.id.phoneView).length() > 0, "the card");
		assertEquals("Bell Tower Tea House", text(a, R.id.map_nameView));
		assertEquals("12 Bell Tower Street", text(a, R.id.addressView));
		assertEquals("Open 9:00-21:00", text(a, R.id.noteView));
		loaded((ImageView) a.findViewById(R.id.imageView), a.graybmp);
		// Tapping the phone row starts a dial intent with a tel: URI of the card's number rather
		// than calling.
		a.findViewById(R.id.phoneLayout).performClick();
		Intent dial = started(a);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01012345678", dial.getDataString());
	}
}
