/*
 * Builds the options screen. It inflates the option-list layout and hands its ListView to the
 * activity. It shows the back button and title bar, hides the menu bar and menu button, and
 * finally asks OptionListActivity to load the options.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.OptionListActivity;
import cn.ralrotra.client1584647.R;

public final class OptionListLayout extends RelativeLayout
{
	final OptionListActivity activity;

	public OptionListLayout(OptionListActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.contentview_optionlist, this);
		// listView is assigned and given its divider before initView() runs and before the final
		// loadOptions call.
		activity.listView = (ListView)findViewById(R.id.optionListView);
		activity.listView.setDividerHeight(1);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.menuBar.setVisibility(View.GONE);
		activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
		activity.btn_left.setOnClickListener(new OptionListBackListener(this, activity));
		// Runs last, after the title bar, buttons and list view are set up.
		OptionListActivity.loadOptions(activity);
	}
}
