package cn.ralrotra.client1584647;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.MenuEntry;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

/**
 * The options screen: one row per option, each opening what its title says.
 */
public class OptionListActivity extends BaseActivity {
	public ListView listView;

	// Update check results are posted here from the worker thread.
	public Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);

		mainview.removeAllViews();
		mainview.addView(new OptionListLayout(this, this));
		titleText.setText(R.string.title_options);
	}

	/**
	 * Fills the list: the row type picks what a row does (OptionListAdapter), the row position its
	 * icon.
	 */
	public static void loadOptions(OptionListActivity activity) {
		ArrayList list = new ArrayList();
		list.add(new MenuEntry(activity, activity.getString(R.string.option_network), 1));
		list.add(new MenuEntry(activity, activity.getString(R.string.option_local), 2));
		list.add(new MenuEntry(activity, activity.getString(R.string.option_update), 3));
		list.add(new MenuEntry(activity, activity.getString(R.string.option_contact), 4));
		list.add(new MenuEntry(activity, activity.getString(R.string.option_account), 5));
		list.add(new MenuEntry(activity, activity.getString(R.string.option_help), 6));
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, list));
	}
}
