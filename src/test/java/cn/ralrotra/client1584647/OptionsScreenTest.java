package cn.ralrotra.client1584647;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.ActionInfo;

/** The options screen's jobs (issue 8), opened as ActionLauncher opens actionCode 306. */
@RunWith(RobolectricTestRunner.class)
public class OptionsScreenTest {
	private OptionListActivity options() {
		ActionInfo action = new ActionInfo();
		action.actionCode = 306;
		return TestSupport.launch(OptionListActivity.class, TestSupport.actionIntent(action));
	}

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
		row(a, 1).performClick();
		assertEquals(LocalSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.btn_left.performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateCheckShowsVersionsOrTheError() {
		TestSupport.server();
		OptionListActivity a = options();
		row(a, 2).performClick();
		TestSupport.idleUntil(() -> OptionsNoticesTest.latestMessage().contains("Latest version：1.2"), "the update dialog");
		assertEquals("Current version：1.0\nLatest version：1.2\nRelease time：2013-05-20\n"
				+ "Background notices of new content, faster module pages.", OptionsNoticesTest.latestMessage());

		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		StubServer.stop();
		try {
			row(a, 2).performClick();
			TestSupport.idleUntil(() -> OptionsNoticesTest.latestMessage().length() > 0, "the error dialog");
			assertFalse(OptionsNoticesTest.latestMessage().contains("1.2"));
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void accountRowAsksThenOpensAccountCentre() {
		OptionListActivity a = options();
		row(a, 4).performClick();
		assertEquals("Open the account centre?", OptionsNoticesTest.latestMessage());
		OptionsNoticesTest.ok();
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
