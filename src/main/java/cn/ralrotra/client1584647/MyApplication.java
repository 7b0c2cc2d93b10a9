package cn.ralrotra.client1584647;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

import unnamed.AppConfig;

/**
 * The application: keeps the open screens so that quitting can close them all, and restores the
 * login token at start.
 */
public class MyApplication extends Application {
	public static MyApplication instance;

	// True leaves the "back to main" entry out of the menus.
	public static boolean hideMessageAction = false;

	public boolean mapAuthorized = true;

	private ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AppConfig.loginStr = getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Closes every open screen.
	 */
	public void cleanup() {
		for (Activity activity : activities)
			activity.finish();
		activities.clear();
	}
}
