/*
 * Inflates a layout looked up at runtime from the name s, then sizes it to the full screen width
 * with a height of five eighths of that width; e.g. 720 gives 450.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

class Jigsaw extends LinearLayout
{

	public Jigsaw(ModulePageLayout modulepagelayout,
			Context context, String s)
	{
		super(context);
		layout = modulepagelayout;
		// With this as root, inflate attaches the layout and returns this, so the size below
		// applies to the Jigsaw itself.
		view = View.inflate(context, unnamed.DensityUtil.layoutId(context, s),
				this);
		android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(
				modulepagelayout.screenWidth, (5 * modulepagelayout.screenWidth) / 8);
		view.setLayoutParams(layoutparams);
	}

	View view;
	final ModulePageLayout layout;

}
