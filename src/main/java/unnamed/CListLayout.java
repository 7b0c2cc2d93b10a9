package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.CListActivity;
import cn.ralrotra.client1584647.R;

/**
 * Root view of the simple list screen. Its constructor fills the activity's list view and starts
 * the first load.
 */
public final class CListLayout extends RelativeLayout {
	final CListActivity activity;

	public CListLayout(CListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		RelativeLayout.inflate(context, R.layout.clist, this);
		activity.listView = (ListView)findViewById(R.id.listView);
		// Inside a tab group the group's bar is used; a touch on the list closes the group's menu.
		if (CListActivity.isInGroup(activity)) {
			activity.listView.setOnTouchListener(new GroupMenuTouchListener());
		} else {
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
			activity.btn_left.setOnClickListener(new ListBackClickListener(activity));
			activity.btn_menu.setOnClickListener(new MenuButtonClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new MenuBarTouchListener(this, activity));
			activity.listView.setOnTouchListener(new MenuBarAltTouchListener(this, activity));
		}
		activity.listView.setOnScrollListener(new LoadMoreScrollListener(this, activity));
		new Thread(CListActivity.getLoader(activity)).start();
	}
}
