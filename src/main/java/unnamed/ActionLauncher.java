/*
 * Starts the screen of an action. getIntent picks a code (WEB whenever the action carries a url),
 * looks up the class in a static table filled once when the class loads, and attaches the action.
 * launch starts that intent for a result from an Activity, or as a new task from any other
 * context. launchChooser drops hidden actions before offering a pick list that ends in launch.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.CListActivity;
import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.CListGridImgTxtActivity;
import cn.ralrotra.client1584647.CListMapActivity;
import cn.ralrotra.client1584647.CShakeActivity;
import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.ContentShowActivity;
import cn.ralrotra.client1584647.HtmlModeActivity;
import cn.ralrotra.client1584647.MapCardActivity;
import cn.ralrotra.client1584647.MediaPlayerActivity;
import cn.ralrotra.client1584647.OptionListActivity;
import cn.ralrotra.client1584647.PaylistActivity;
import cn.ralrotra.client1584647.PersonDetailPageActivity;
import cn.ralrotra.client1584647.PhoneGap;
import cn.ralrotra.client1584647.WebActivity;
import cn.ralrotra.client1584647.WeiboDetailPageActivity;
import cn.ralrotra.client1584647.ZIDManage;
import cn.ralrotra.client1584647.component.AlertDialogActivity;
import cn.ralrotra.client1584647.modulepage.ModulePageActivity;

/**
 * Opens the screen of an action: one table from ActionInfo.actionCode to the Activity that shows
 * it. The screen is started for request 60234, whose result codes the callers handle.
 */
public final class ActionLauncher {
	// actionCode of the web screen, which also opens the plain addresses of UrlTarget actions.
	static final int WEB = 207;

	/**
	 * Written only in the static block below. A code missing from it, such as 401, makes getIntent
	 * return null.
	 */
	private static final HashMap<Integer, Class<?>> screens = new HashMap<Integer, Class<?>>();
	static {
		screens.put(101, CListActivity.class);
		screens.put(102, CListFullActivity.class);
		screens.put(103, CListGridActivity.class);
		screens.put(104, CListGridImgTxtActivity.class);
		screens.put(105, CListMapActivity.class);
		screens.put(201, ContentShowActivity.class);
		screens.put(202, CommodityDetailPageActivity.class);
		screens.put(203, PersonDetailPageActivity.class);
		screens.put(204, WeiboDetailPageActivity.class);
		screens.put(205, MapCardActivity.class);
		screens.put(206, MediaPlayerActivity.class);
		screens.put(WEB, WebActivity.class);
		screens.put(301, ModulePageActivity.class);
		screens.put(302, CShakeActivity.class);
		screens.put(303, ActionActivity.class);
		screens.put(304, PaylistActivity.class);
		screens.put(305, ZIDManage.class);
		screens.put(306, OptionListActivity.class);
		screens.put(307, HtmlModeActivity.class);
		screens.put(308, PhoneGap.class);
		screens.put(402, AlertDialogActivity.class);
	}

	/**
	 * The intent that shows action, with the action as extra "ActionItem"; null when no screen
	 * shows its actionCode.
	 */
	public static Intent getIntent(Context context, ActionInfo action) {
		// A non-empty url overrides actionCode, so an action with actionCode 101 and a url still
		// opens WebActivity. The url must be non-null here.
		int code = action.url.equals("") ? action.actionCode : WEB;
		Class<?> screen = screens.get(code);
		if (screen == null)
			return null;
		Intent intent = new Intent(context, screen);
		intent.putExtra("ActionItem", action);
		// The test uses the chosen code, so only module-page actions without a url get DynaID and
		// ActionParam, copied from actionId and zidSuffix.
		if (code == 301) {
			intent.putExtra("DynaID", action.actionId);
			intent.putExtra("ActionParam", action.zidSuffix);
		}
		return intent;
	}

	public static void launch(Context context, ActionInfo action) {
		Intent intent = getIntent(context, action);
		if (intent == null) {
			// An unknown code is only logged, and the caller gets no sign that nothing opened.
			Dialogs.log("ActionLauncher", "no screen for actionCode " + action.actionCode);
			return;
		}
		// Only an Activity can take a result. Any other Context has no task to join, so it needs
		// FLAG_ACTIVITY_NEW_TASK, and no result comes back.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 60234);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * Lets the user pick one of the visible actions, then launches it.
	 */
	public static void launchChooser(final Activity activity, ArrayList actions) {
		// The dialog's index refers to shown, not to actions. For example, with actions A
		// (hidden), B and C, shown is B and C, and tapping the first entry (which 0) launches B.
		final ArrayList<ActionInfo> shown = new ArrayList<ActionInfo>();
		for (Object o : actions) {
			if (!((ActionInfo) o).hidden)
				shown.add((ActionInfo) o);
		}
		CharSequence[] titles = new CharSequence[shown.size()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = shown.get(i).title;
		new AlertDialog.Builder(activity).setItems(titles, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				launch(activity, shown.get(which));
			}
		}).show();
	}
}
