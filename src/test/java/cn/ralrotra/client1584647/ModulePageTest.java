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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralrotra.client1584647.modulepage.ModulePageActivity;

/** The module page: every module type, the tab group, the weibo wall picture and main's reload. */
@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	private static ViewGroup home(main m) {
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
		for (int i = 0; i < modules.getChildCount(); i++)
			shown.append(modules.getChildAt(i).getClass().getSimpleName()).append(' ');
		for (String kind : kinds)
			assertTrue(kind + " in " + shown, shown.indexOf(kind) >= 0);
		AdapterView<?> dots = (AdapterView<?>) modules.getChildAt(2).findViewById(R.id.gallery_mgallery);
		assertEquals(3, dots.getCount());
		assertEquals(View.VISIBLE, modules.getChildAt(2).findViewById(R.id.poinpageview).getVisibility());
	}

	@Test
	public void itemWithSeveralActionsOpensTabs() {
		TestSupport.server();
		TestSupport.allowActivityGroup();
		main m = TestSupport.launch(main.class, null);
		AdapterView<?> gallery = (AdapterView<?>) home(m).getChildAt(0).findViewById(R.id.gallery_mgallery);
		gallery.performItemClick(null, 1, 1);
		Intent intent = shadowOf(m).getNextStartedActivity();
		ContentActivityGroup group = TestSupport.launch(ContentActivityGroup.class, intent);
		assertEquals(3, group.tabContainer.getChildCount());
		Activity first = group.getLocalActivityManager().getCurrentActivity();
		assertTrue(first instanceof ModulePageActivity);
		group.tabViews[1].performClick();
		final Activity about = group.getLocalActivityManager().getCurrentActivity();
		assertNotSame(first, about);
		assertEquals(2, about.getIntent().getIntExtra("DynaID", -1));
		assertTrue(about.getIntent().getBooleanExtra("InnerMode", false));
		TestSupport.idleUntil(() -> shadowOf((WebView) about.findViewById(R.id.relatedwebview)).getLastLoadDataWithBaseURL() != null, "the html tab");
		group.refreshButton.performClick();
		assertEquals(View.VISIBLE, ContentActivityGroup.menuBar.getVisibility());
	}

	@Test
	public void weiboPictureOpensTheImage() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		ViewGroup modules = home(m);
		ListView wall = (ListView) modules.getChildAt(modules.getChildCount() - 1).findViewById(R.id.weibo_list);
		wall.getChildAt(0).findViewById(R.id.weibo_picture).performClick();
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertTrue(intent.getStringExtra("SourceID").contains("/images/"));
		final ImageViewDialogActivity dialog = TestSupport.launch(ImageViewDialogActivity.class, intent);
		TestSupport.idleUntil(() -> dialog.image.getDrawable() != null, "the picture");
	}

	@Test
	public void reloadIntentReloadsMain() {
		TestSupport.server();
		main m = TestSupport.launch(main.class, null);
		final ViewGroup modules = home(m);
		final int count = modules.getChildCount();
		Intent reload = new Intent(m, main.class);
		reload.putExtra("RELOAD", true);
		m.onNewIntent(reload);
		assertEquals(0, modules.getChildCount());
		TestSupport.idleUntil(() -> modules.getChildCount() == count, "the reloaded page");
	}
}
