/*
 * Builds the tab strip of a content activity group from the launching intent: tabs come from the
 * zidinfo extra when present, otherwise from the mitem feed item. Each action gets a TabView
 * labeled with its title, colored as selected or not, and a click handler that calls the group's
 * selectTab with its index. Tab 0 starts selected, and selectTab is called once all tabs exist.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.R;

public final class GroupLayout extends RelativeLayout {
	final ContentActivityGroup group;

	public GroupLayout(ContentActivityGroup group, Context context) {
		super(context);
		this.group = group;
		inflate(context, R.layout.group_tabs, this);
		// When zidinfo is missing, the else branch below needs mitem to be present.
		group.zidList = (ZidList) group.getIntent().getSerializableExtra(
				"zidinfo");
		group.feedItem = (FeedItem) group.getIntent().getSerializableExtra(
				"mitem");
		group.tabBar = (LinearLayout) findViewById(R.id.tabBar);
		group.contentView.setOnTouchListener(new GroupTouchListener(this,
				group));
		group.backButton.setOnClickListener(new GroupBackClickListener(this,
				group));
		group.menuButton.setOnClickListener(new GroupMenuClickListener(
				this, group));
		// Set before the loops so the coloring inside them highlights tab 0.
		group.selectedTab = 0;
		if (group.zidList != null) {
			group.tabViews = new TabView[group.zidList.actions.size()];
			for (int i = 0; i < group.zidList.actions.size(); i++) {
				group.tabViews[i] = new TabView(group, context);
				LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				group.tabViews[i].setLayoutParams(layoutParams);
				// An empty title is replaced in the action object itself, so the default name
				// stays on the model and not only on the label.
				if (((ActionInfo) group.zidList.actions.get(i)).title
						.equals("")) {
					((ActionInfo) group.zidList.actions.get(i)).title = getResources()
							.getString(R.string.default_tab_title);
				}
				group.tabViews[i].label
						.setText(((ActionInfo) group.zidList.actions.get(i)).title);
				if (group.selectedTab == i) {
					group.tabViews[i].label.setTextColor(getResources()
							.getColor(R.color.tab_selected));
					group.tabViews[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_selected));
				} else {
					group.tabViews[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_divider));
					group.tabViews[i].label.setTextColor(getResources()
							.getColor(R.color.tab_label));
				}
				group.tabViews[i].setOnClickListener(new TabClickListener(this,
						group, i));
				group.tabContainer.addView(group.tabViews[i]);
			}
		} else {
			// Same loop as above over the feed item's actions; only the click handler class
			// differs.
			group.tabViews = new TabView[group.feedItem.actions.size()];
			for (int i = 0; i < group.feedItem.actions.size(); i++) {
				group.tabViews[i] = new TabView(group, context);
				LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				group.tabViews[i].setLayoutParams(layoutParams);
				if (((ActionInfo) group.feedItem.actions.get(i)).title
						.equals("")) {
					((ActionInfo) group.feedItem.actions.get(i)).title = getResources()
							.getString(R.string.default_tab_title);
				}
				group.tabViews[i].label
						.setText(((ActionInfo) group.feedItem.actions.get(i)).title);
				if (group.selectedTab == i) {
					group.tabViews[i].label.setTextColor(getResources()
							.getColor(R.color.tab_selected));
					group.tabViews[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_selected));
				} else {
					group.tabViews[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_divider));
					group.tabViews[i].label.setTextColor(getResources()
							.getColor(R.color.tab_label));
				}
				group.tabViews[i].setOnClickListener(new AltTabClickListener(
						this, group, i));
				group.tabContainer.addView(group.tabViews[i]);
			}
		}
		// Runs after the tabs are added; with zero actions it is still called with index 0.
		group.selectTab(group.selectedTab);
	}

}
