package cn.ralrotra.client1584647;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1584647.component.LayoutRelative;
import cn.ralrotra.client1584647.component.MenuBar;

import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.FeedItem;
import unnamed.GroupLayout;
import unnamed.TabView;
import unnamed.ZidList;

/**
 * The tab group that an item with several actions opens (extra "mitem", or "zidinfo" for a
 * site): a title bar, one tab per action and the selected action's screen embedded below.
 */
public class ContentActivityGroup extends BaseActivityGroup {
	public static TextView groupTitleText;
	public static LayoutRelative mainView;

	public ZidList zidList;
	public FeedItem feedItem;
	public LinearLayout tabBar;
	public LinearLayout tabContainer;
	public FrameLayout contentView;
	public View backButton;
	public View menuButton;
	public TabView[] tabViews;
	public int selectedTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_group);

		mainView = (LayoutRelative) findViewById(R.id.group_mainview);
		menuBar = (MenuBar) findViewById(R.id.group_menubar);
		groupTitleText = (TextView) findViewById(R.id.group_title);

		// GroupLayout reads these four; they must be set before it is built.
		backButton = findViewById(R.id.group_back);
		menuButton = findViewById(R.id.group_menu);
		contentView = (FrameLayout) findViewById(R.id.group_content);
		tabContainer = (LinearLayout) findViewById(R.id.group_tabcontainer);

		((ViewGroup) findViewById(R.id.group_tabs)).addView(new GroupLayout(this, this));

		if (feedItem != null)
			groupTitleText.setText(Html.fromHtml(feedItem.title));
		else if (zidList != null)
			groupTitleText.setText(Html.fromHtml(zidList.title));

		MyApplication.instance.addActivity(this);
	}

	/**
	 * Colours the tabs and embeds the screen of the tab's action, started with InnerMode.
	 */
	public void selectTab(int index) {
		ArrayList actions = zidList != null ? zidList.actions : feedItem.actions;
		Intent intent = ActionLauncher.getIntent(this, (ActionInfo) actions.get(index));
		// An action whose screen is not in the launcher's table leaves the current tab.
		if (intent == null)
			return;
		intent.putExtra("InnerMode", true);

		for (int i = 0; i < tabViews.length; i++) {
			if (i == index) {
				tabViews[i].label.setTextColor(getResources().getColor(R.color.tab_selected));
				tabViews[i].divider.setBackgroundColor(getResources().getColor(R.color.tab_selected));
			} else {
				tabViews[i].label.setTextColor(getResources().getColor(R.color.tab_label));
				tabViews[i].divider.setBackgroundColor(getResources().getColor(R.color.tab_divider));
			}
		}
		selectedTab = index;

		contentView.removeAllViews();
		contentView.addView(getLocalActivityManager().startActivity("tab" + index, intent).getDecorView(),
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
