/*
 * Tests WebActivity, HtmlModeActivity, PhoneGap, the ActionActivity form and FileListActivity,
 * with pages and form answers served by the server from TestSupport.server. Robolectric's WebView
 * renders nothing, so loaded plays a page load by hand: a history entry, then the client's
 * doUpdateVisitedHistory and onPageFinished callbacks. Dialogs are answered through the latest
 * dialog's buttons, with the main looper idled after each tap, and forms are read by walking their
 * child views. File picking and the camera run through the intents the form starts for a result,
 * and those results are fed back with receiveResult.
 */
package cn.ralrotra.client1584647;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;
import unnamed.ActionInfo;
import unnamed.HttpClient;

/** The web, HTML mode, PhoneGap, action form and file list screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	/**
	 * Prefix of the server's page addresses; the page name is appended.
	 */
	static final String PAGE = StubServer.BASE_URL + "/web/Page.aspx?Name=";

	@Before
	public void setUp() {
		TestSupport.server();
	}

	static ActionInfo action(int code, int id, String url) {
		ActionInfo a = new ActionInfo();
		a.actionCode = code;
		a.actionId = id;
		a.url = url;
		return a;
	}

	static AlertDialog dialog() {
		// Casts the latest dialog of any kind, so it throws if that dialog is not an AlertDialog.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Taps a button of the latest dialog. */
	static void answer(int which) {
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A down/up (or move) touch at screen height y. */
	static MotionEvent touch(int action, float y) {
		// Down time 0, a fixed x of 10 and no meta state. Only the action and y vary between
		// calls.
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
	}

	/** What the WebView does for a loaded page: history entry, client callbacks. */
	static void loaded(WebView view, String url) {
		// The history entry comes first, so getUrl and back/forward already see the page when the
		// client's callbacks run.
		shadowOf(view).pushEntryToHistory(url);
		shadowOf(view).getWebViewClient().doUpdateVisitedHistory(view, url, false);
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
	}

	@Test
	public void webPage() {
		WebActivity w = TestSupport.launch(WebActivity.class, TestSupport.actionIntent(action(207, 0, PAGE + "home")));
		ShadowWebView web = shadowOf(w.webView);
		assertEquals(PAGE + "home", web.getLastLoadedUrl());
		WebViewClient client = web.getWebViewClient();
		loaded(w.webView, PAGE + "home");
		// Both the menu and exactly one page action must be ready before the title checks.
		TestSupport.idleUntil(() -> w.menuBar.menuList.getAdapter() != null && w.actions.size() == 1, "menu and page actions");
		assertEquals(View.VISIBLE, w.titlebar.getVisibility());
		assertEquals(w.webView.getTitle(), w.titleText.getText().toString());
		// a link to another page of the server loads in the page; the nav button steps back and forward
		assertFalse(client.shouldOverrideUrlLoading(w.webView, PAGE + "second"));
		w.webView.loadUrl(PAGE + "second");
		loaded(w.webView, PAGE + "second");
		shadowOf(w.getMainLooper()).idle();
		// With two pages in history, the nav button first goes back, then forward.
		WebActivity.getNavButton(w).performClick();
		assertEquals(PAGE + "home", w.webView.getUrl());
		WebActivity.getNavButton(w).performClick();
		assertEquals(PAGE + "second", w.webView.getUrl());
		// a link that resolves to an app action opens its screen
		assertTrue(client.shouldOverrideUrlLoading(w.webView, "actiongroup:0"));
		assertEquals(ActionActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		// a download asks first; OK opens the address
		web.getDownloadListener().onDownloadStart(StubServer.BASE_URL + "/images/web/brochure.png", "", "", "image/png", 100);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, shadowOf(w).getNextStartedActivity().getAction());
		// a JS alert shows a dialog whose OK answers the page
		final boolean[] confirmed = new boolean[1];
		// The one-element array lets the lambda record the page's answer.
		JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
		assertTrue(web.getWebChromeClient().onJsAlert(w.webView, PAGE + "home", "Hello from the page", result));
		assertEquals("Hello from the page", shadowOf(dialog()).getMessage().toString());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(confirmed[0]);
		// the close button finishes
		w.btn_left.performClick();
		assertTrue(w.isFinishing());
	}

	@Test
	public void aRightSwipeClosesTheScreen() {
		WebActivity w = TestSupport.launch(WebActivity.class, TestSupport.actionIntent(action(207, 0, PAGE + "home")));
		// the events as the screen's view sees them while the page under the finger takes the gesture
		w.mainview.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		w.mainview.setTouchable(true); // as the page allows it once the finger moves right at its left edge
		w.mainview.onInterceptTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 80, 101, 0));
		assertTrue(w.isFinishing());
	}

	@Test
	public void webPageAsATabPutsItsTitleIntoTheGroup() {
		unnamed.ZidList site = new unnamed.ZidList();
		site.title = "Site";
		site.actions.add(action(207, 0, PAGE + "home"));
		TestSupport.allowActivityGroup();
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class,
				new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContentActivityGroup.class).putExtra("zidinfo", site));
		WebActivity w = (WebActivity) group.getLocalActivityManager().getCurrentActivity();
		// finished before the page reports a title: the group keeps its title
		shadowOf(w.webView).getWebViewClient().onPageFinished(new WebView(w), PAGE + "home");
		// Idling lets any title update run before the group title is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Site", ContentActivityGroup.groupTitleText.getText().toString());
		loaded(w.webView, PAGE + "home");
		TestSupport.idleUntil(() -> w.webView.getTitle().equals(ContentActivityGroup.groupTitleText.getText().toString()), "the page's title");
	}

	@Test
	public void htmlMode() {
		// The start address is built from action id 307. Its title, once loaded, becomes the
		// activity title.
		HtmlModeActivity h = TestSupport.launch(HtmlModeActivity.class, TestSupport.actionIntent(action(307, 307, "")));
		String start = shadowOf(h.webView).getLastLoadedUrl();
		assertTrue(start.startsWith(StubServer.BASE_URL + "/web/Start.aspx?ActionID=307"));
		loaded(h.webView, start);
		assertEquals(start, h.getTitle().toString());
		h.webView.loadUrl(PAGE + "second");
		loaded(h.webView, PAGE + "second");
		// Two pages loaded give two history entries, which back and forward move through.
		assertEquals(2, h.history.size());
		h.findViewById(R.id.html_back).performClick();
		assertEquals(start, h.webView.getUrl());
		h.findViewById(R.id.html_forward).performClick();
		assertEquals(PAGE + "second", h.webView.getUrl());
		h.findViewById(R.id.html_reload).performClick();
		assertEquals(1, shadowOf(h.webView).getReloadInvocations());
		// the mini bar follows a drag (with its wrapper); a tap on it goes back
		View handle = h.findViewById(R.id.html_minibar_handle);
		int top = handle.getTop();
		// A drag from y 300 to y 340 must move both the handle and its wrapper down 40 px.
		handle.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
		handle.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 340));
		handle.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 340));
		assertEquals(top + 40, handle.getTop());
		assertEquals(top + 40, HtmlModeActivity.getMiniCtrlBarWrapper(h).getTop());
		// A 2 px movement counts as a tap and goes back to the start page.
		handle.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
		handle.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 302));
		assertEquals(start, h.webView.getUrl());
		// back at the first page asks to quit; cancel stays
		h.findViewById(R.id.html_back).performClick();
		assertEquals(h.getString(R.string.quit_content), shadowOf(dialog()).getMessage().toString());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(h.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(h).getResultCode());
	}

	@Test
	public void phoneGap() throws Exception {
		PhoneGap g = TestSupport.launch(PhoneGap.class, TestSupport.actionIntent(action(308, 308, "")));
		String start = shadowOf(g.webView).getLastLoadedUrl();
		// The start address is fetched over HTTP directly, because the WebView renders nothing.
		assertTrue(HttpClient.request(g, start, 0, false, false).contains("<title>PhoneGap home</title>"));
		g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(g.getString(R.string.quit_content), shadowOf(dialog()).getMessage().toString());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(g.isFinishing());
	}

	/** The form of the feedback action, loaded. */
	static ActionActivity form() {
		// Opens the form of action 303 and waits for its loaded flag.
		ActionActivity a = TestSupport.launch(ActionActivity.class, TestSupport.actionIntent(action(303, 303, "")));
		TestSupport.idleUntil(() -> a.loaded, "the form");
		return a;
	}

	/** The n-th view of a class in the form. */
	static <T extends View> T field(ActionActivity a, Class<T> type, int n) {
		// Counts down n among children of the given class. For n = 1, the first match fails the
		// test (1 is not 0, n becomes 0) and the second is returned; with too few matches the
		// result is null.
		ViewGroup main = (ViewGroup) a.mainLayout;
		for (int i = 0; i < main.getChildCount(); i++)
			if (type.isInstance(main.getChildAt(i)) && n-- == 0)
				return type.cast(main.getChildAt(i));
		return null;
	}

	static Button button(View parent, int text) {
		// Searches only the direct children, matching a Button's label against the string
		// resource.
		ViewGroup group = (ViewGroup) parent;
		for (int i = 0; i < group.getChildCount(); i++)
			if (group.getChildAt(i) instanceof Button && ((Button) group.getChildAt(i)).getText().toString().equals(parent.getContext().getString(text)))
				return (Button) group.getChildAt(i);
		return null;
	}

	@Test
	public void actionForm() {
		ActionActivity a = form();
		assertEquals("Feedback form", a.titleText.getText().toString());
		// the menu holds the form's own actions between back-to-main and refresh
		ListView menu = a.menuBar.menuList;
		// Four menu entries, with the form's first own action at index 1.
		assertEquals(4, menu.getCount());
		assertEquals("Frequent questions", ((TextView) menu.getAdapter().getView(1, null, menu).findViewById(R.id.items_text)).getText().toString());
		EditText name = field(a, EditText.class, 0);
		Spinner province = field(a, Spinner.class, 0), city = field(a, Spinner.class, 1);
		assertEquals(2, province.getAdapter().getCount());
		// the parent's choice fills the child from /action/Catalog
		province.setSelection(1);
		TestSupport.idleUntil(() -> city.getAdapter().getCount() == 2, "the cities of Zhejiang");
		assertEquals(2, city.getAdapter().getCount());
		assertEquals("Ningbo", city.getAdapter().getItem(1));
		city.setSelection(1);
		// a required field left empty: the server refuses, the form stays
		button(a.mainFooter, R.string.action_submit).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		// The server's verdict is read only after the progress dialog is hidden.
		TestSupport.idleUntil(() -> !a.progressDialog.isShowing(), "the answer");
		assertEquals("Your name is required", shadowOf(dialog()).getMessage().toString());
		name.setText("Ann");
		button(a.mainFooter, R.string.action_submit).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		TestSupport.idleUntil(() -> a.detailLayout.getVisibility() == View.VISIBLE, "the result");
		assertEquals(View.GONE, a.mainLayout.getVisibility());
		// Child 1 of the detail layout holds the server's result text, which the assert also
		// prints on failure.
		String shown = ((TextView) ((ViewGroup) a.detailLayout).getChildAt(1)).getText().toString();
		assertTrue(shown, shown.contains("Your name: Ann, Province: zj, City: nb"));
		// an action row opens its screen
		((ViewGroup) a.detailLayout).getChildAt(2).performClick();
		assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// back returns to the form; reset clears it
		((ViewGroup) a.detailFooter).getChildAt(0).performClick();
		assertEquals(View.VISIBLE, a.mainLayout.getVisibility());
		button(a.mainFooter, R.string.action_reset).performClick();
		assertEquals("", field(a, EditText.class, 0).getText().toString());
	}

	/** Taps the row of path in the file list. */
	static void tap(FileListActivity f, String path) {
		// Row i shows path i of getFilePaths, so a missing path fails here instead of tapping the
		// wrong row.
		int i = FileListActivity.getFilePaths(f).indexOf(path);
		assertTrue(path, i >= 0);
		f.fileListView.getAdapter().getView(i, null, f.fileListView).performClick();
	}

	@Test
	public void attachFile() throws Exception {
		// The canonical form removes links and relative parts, so the paths match the ones the
		// list builds from real folders.
		File dir = Files.createTempDirectory("pick").toFile().getCanonicalFile();
		File file = new File(dir, "note.txt");
		Files.write(file.toPath(), "hello".getBytes());
		ActionActivity a = form();
		button(a.fileChooseLayout, R.string.action_file).performClick();
		Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
		FileListActivity f = TestSupport.launch(FileListActivity.class, open);
		// enter each folder down from "/", go up once and in again, choose the file
		ArrayList<File> steps = new ArrayList<File>();
		// Lists the folders from the top down, leaving out the root. For /tmp/pick1 the steps are
		// /tmp, then /tmp/pick1.
		for (File step = dir; step.getParentFile() != null; step = step.getParentFile())
			steps.add(0, step);
		for (File step : steps)
			tap(f, step.getPath());
		assertEquals(dir.getPath(), f.titleText.getText().toString());
		// Row 0 goes up one level, so the title becomes the parent folder.
		f.fileListView.getAdapter().getView(0, null, f.fileListView).performClick();
		assertEquals(dir.getParent(), f.titleText.getText().toString());
		tap(f, dir.getPath());
		tap(f, file.getPath());
		// Choosing a file asks first; OK finishes the list with the chosen path.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(f.isFinishing());
		// The list's result is handed to the form as the system would, which fills selectedFile.
		shadowOf(a).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
		assertEquals(file.getPath(), a.selectedFile);
		assertEquals(View.VISIBLE, a.fileSelectedLayout.getVisibility());
		assertEquals("note.txt", ((TextView) ((ViewGroup) a.fileSelectedLayout).getChildAt(0)).getText().toString());
	}

	/** The host's media scanner, which Android asks about a camera's file: output; it keeps the file's address. */
	public static class MediaScanner extends ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * Returns the file address of the given path under EXTRA_STREAM. The other operations
		 * below return null or 0.
		 */
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void attachPhoto() {
		// Mounted external storage lets the form place the photo in its external files folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers the scanner under MediaStore's authority, so calls to that authority reach it.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		ActionActivity a = form();
		button(a.fileChooseLayout, R.string.action_camera).performClick();
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// the app's external files folder, as Android lays it out
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Android/data/" + a.getPackageName() + "/files/camera.jpg"), photo);
		// The empty photo file already exists before the camera answers.
		assertTrue(photo.exists());
		// RESULT_OK with no data: the form must fall back to the output path it chose.
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(photo.getPath(), a.selectedFile);
		assertEquals("camera.jpg", ((TextView) ((ViewGroup) a.fileSelectedLayout).getChildAt(0)).getText().toString());
	}
}
