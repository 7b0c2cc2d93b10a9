/*
 * Wraps the shared gallery layout for a carousel with no stepper; unlike CarouselsAuto, it leaves
 * the arrow overlay as inflated and uses zero spacing between items.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1584647.component.MyGallery;

class CarouselsManual extends LinearLayout
{

	public CarouselsManual(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_gallery, this);
		gallery = (MyGallery) findViewById(cn.ralrotra.client1584647.R.id.gallery_mgallery);
		gallery.setSpacing(0);
	}

	MyGallery gallery;
	final ModulePageLayout layout;

}
