/*
 * Inflates modulepage_item_weibo_wall into itself, then keeps the MyListView with id weibo_list
 * and the owning ModulePageLayout.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MyListView;

class WeiboWall extends LinearLayout {
    MyListView list;
    final ModulePageLayout layout;

	public WeiboWall(final ModulePageLayout pageLayout, Context context) {
		super(context);
		layout = pageLayout;
		inflate(context, R.layout.modulepage_item_weibo_wall, this);
		list = (MyListView) findViewById(R.id.weibo_list);
	}
}
