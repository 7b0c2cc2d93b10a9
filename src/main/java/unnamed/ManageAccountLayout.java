/*
 * Builds the account-management screen. It inflates the shared option-list layout, prepares the
 * activity's title bar and menu bar, and fills the list view with four fixed rows. Touching the
 * title or body hides the menu bar, the menu button toggles it, back finishes the activity, and a
 * row tap is routed by its position through ManageItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ManageAccountActivity;
import cn.ralrotra.client1584647.R;

public final class ManageAccountLayout extends RelativeLayout
{
	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.contentview_optionlist, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		// Here listView is assigned after initView(), whereas OptionListLayout assigns it before.
		// It must be set before the adapter and item listener below use it.
		activity.listView = (ListView)findViewById(R.id.optionListView);
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
		activity.btn_left.setOnClickListener(new ManageBackListener(this, activity));
		activity.btn_menu.setOnClickListener(new ManageMenuListener(this, activity));
		activity.titlebar.setOnTouchListener(new ManageTitleTouchListener(this, activity));
		setOnTouchListener(new ManageBodyTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.menu_option));
		// The index of each string is the position ManageItemClickListener switches on, so
		// reordering this array changes which screen a row opens; e.g. position 2,
		// item_switch_account, opens LoginActivity.
		String items[] = {
			activity.getString(R.string.item_manage_account), activity.getString(R.string.item_change_pwd), activity.getString(R.string.item_switch_account), activity.getString(R.string.item_view_userinfo)
		};
		activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, items));
		activity.listView.setOnItemClickListener(new ManageItemClickListener(this, activity));
	}
}
