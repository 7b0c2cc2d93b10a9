/*
 * Builds the auto-scrolling carousel: it inflates the shared gallery layout, hides the arrow
 * overlay and sets the gallery spacing to -1. Its package-visible flag and gallery are read and
 * flipped by CarouselsAutoStepper on its own thread.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.component.MyGallery;

class CarouselsAuto extends LinearLayout
{

	public CarouselsAuto(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		// Starting true makes the stepper's first moves use previous(), toward position 0.
		flag = true;
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_gallery, this);
		gallery = (MyGallery) findViewById(cn.ralrotra.client1584647.R.id.gallery_mgallery);
		arrowLayout = (RelativeLayout) findViewById(cn.ralrotra.client1584647.R.id.gallery_rlv_arrow);
		arrowLayout.setVisibility(View.GONE);
		gallery.setSpacing(-1);
	}

	boolean flag;

	MyGallery gallery;

	private RelativeLayout arrowLayout;

	final ModulePageLayout layout;

}
