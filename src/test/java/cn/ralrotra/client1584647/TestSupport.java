package cn.ralrotra.client1584647;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;
import unnamed.ActionInfo;
import unnamed.ActionLauncher;

/** What the tests share: the stand-in server, the host's part, launching and waiting. */
public final class TestSupport {
	private TestSupport() {
	}

	/** Starts the stand-in server once; waits while another test JVM on this machine holds its port. */
	public static void server() {
		for (int i = 0; ; i++) {
			try {
				StubServer.start();
				return;
			} catch (RuntimeException e) {
				if (i == 600) {
					throw e;
				}
				sleep(1000);
			}
		}
	}

	/** The host's part: ActivityGroup runs at SDK 35 only with the sandbox flag off. */
	public static void allowActivityGroup() {
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl();
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	}

	/** Creates, starts and resumes the Activity with the intent, as the system would. */
	public static <T extends Activity> T launch(Class<T> type, Intent intent) {
		if (intent == null) {
			intent = new Intent(RuntimeEnvironment.getApplication(), type);
		}
		intent.setClass(RuntimeEnvironment.getApplication(), type);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The intent that ActionLauncher builds for the action. */
	public static Intent actionIntent(ActionInfo action) {
		return ActionLauncher.getIntent(RuntimeEnvironment.getApplication(), action);
	}

	/** Idles the main looper until the condition holds; fails after ten seconds. */
	public static void idleUntil(BooleanSupplier condition, String what) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			sleep(20);
		}
	}

	/** The first TextView below v that shows text, or null. */
	public static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
