package cn.ralrotra.client1584647;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the stand-in server, then the launcher Activity `main` under Robolectric.
 * Prints what the home screen shows. Run it alone: mvn -q test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
	@Test
	public void start() {
		TestSupport.server();
		main home = TestSupport.launch(main.class, null);
		ViewGroup modules = (ViewGroup) home.findViewById(R.id.modulepagelayout);
		TestSupport.idleUntil(() -> modules.getChildCount() > 0, "the home page");
		System.out.println("Title: " + home.titleText.getText());
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
