/*
 * Inflates the list module layout, the same one Channelnavigate_V uses, and exposes its MyListView
 * for the page to fill.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.MyListView;

class ImagetxtSummary extends LinearLayout
{

	public ImagetxtSummary(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_list, this);
		list = (MyListView) findViewById(cn.ralrotra.client1584647.R.id.list_mlist);
	}

	MyListView list;
	final ModulePageLayout layout;

}
