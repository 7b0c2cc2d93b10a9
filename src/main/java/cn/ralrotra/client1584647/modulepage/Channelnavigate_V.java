/*
 * Inflates the list module layout into itself and exposes the found MyListView through a
 * package-visible field for the owning page to fill.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.MyListView;

class Channelnavigate_V extends LinearLayout
{

	public Channelnavigate_V(ModulePageLayout modulepagelayout,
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
