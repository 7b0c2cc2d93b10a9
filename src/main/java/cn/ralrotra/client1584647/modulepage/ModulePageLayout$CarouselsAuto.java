package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.component.MyGallery;

class ModulePageLayout$CarouselsAuto extends LinearLayout
{

	public ModulePageLayout$CarouselsAuto(ModulePageLayout modulepagelayout,
			Context context)
	{
		super(context);
		// flag starts true, so the first automatic step moves backwards.
		flag = true;
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_gallery, this);
		gallery = (MyGallery) findViewById(cn.ralrotra.client1584647.R.id.gallery_mgallery);
		arrowLayout = (RelativeLayout) findViewById(cn.ralrotra.client1584647.R.id.gallery_rlv_arrow);
		// 8 is View.GONE, which hides the arrow overlay.
		arrowLayout.setVisibility(8);
		// Negative spacing makes neighbouring items overlap by one pixel.
		gallery.setSpacing(-1);
	}

	boolean flag;

	MyGallery gallery;

	private RelativeLayout arrowLayout;

	final ModulePageLayout layout;

}
