package cn.ralrotra.client1584647;

import android.app.ActivityGroup;

import cn.ralrotra.client1584647.component.MenuBar;

/**
 * Base of the tab group; its menu bar is shared by the screens in the tabs.
 */
public class BaseActivityGroup extends ActivityGroup {
	public static MenuBar menuBar;
}
