/*
 * Inflates the grid module layout into itself and exposes the found MyGridView through a
 * package-visible field for the owning page to fill.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.MyGridView;

class Channelnavigate_H extends LinearLayout
{

	public Channelnavigate_H(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_grid, this);
		grid = (MyGridView) findViewById(cn.ralrotra.client1584647.R.id.grid_mgrid);
	}

	MyGridView grid;
	final ModulePageLayout layout;
}
