package cn.ralrotra.client1584647.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client1584647.MyApplication;
import unnamed.ActionInfo;
import unnamed.ActionMenuAdapter;

/**
 * The title bar's drop-down menu: a list of the page's actions plus "back to main" and
 * "refresh". It builds its own list view.
 */
public class MenuBar extends LinearLayout {
	public ListView menuList;

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		menuList = new ListView(context);
		addView(menuList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void toggle() {
		setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/**
	 * Fills the menu with actions (may be null), "refresh" (type 102) at the end and, unless
	 * MyApplication.hideMessageAction, "back to main" (type 100) first. The caller's list is not
	 * changed.
	 */
	public void setlistAdapter(Activity activity, ArrayList actions) {
		ArrayList list = actions == null ? new ArrayList() : new ArrayList(actions);
		ActionInfo refresh = new ActionInfo();
		refresh.type = 102;
		list.add(refresh);
		if (!MyApplication.hideMessageAction) {
			ActionInfo main = new ActionInfo();
			main.type = 100;
			list.add(0, main);
		}
		menuList.setAdapter(new ActionMenuAdapter(activity, activity, list));
	}
}
