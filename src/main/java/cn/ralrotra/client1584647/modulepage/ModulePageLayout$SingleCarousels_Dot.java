package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.component.MyGallery;
import cn.ralrotra.client1584647.component.PointPageView;

class ModulePageLayout$SingleCarousels_Dot extends LinearLayout
{

	public ModulePageLayout$SingleCarousels_Dot(
			ModulePageLayout modulepagelayout, Context context)
	{
		super(context);
		// flag starts true, so the timer thread's first step moves backwards.
		flag = true;
		layout = modulepagelayout;
		inflate(context, cn.ralrotra.client1584647.R.layout.module_gallery, this);
		gallery = (MyGallery) findViewById(cn.ralrotra.client1584647.R.id.gallery_mgallery);
		arrowLayout = (RelativeLayout) findViewById(cn.ralrotra.client1584647.R.id.gallery_rlv_arrow);
		pageView = (PointPageView) findViewById(cn.ralrotra.client1584647.R.id.poinpageview);
		// 0 and 8 are VISIBLE and GONE: the point indicator is shown and the arrows are hidden.
		pageView.setVisibility(0);
		arrowLayout.setVisibility(8);
		gallery.setSpacing(-1);
	}

	/**
	 * The gallery position is passed unchanged as the page index.
	 */
	public void movePoint(int i)
	{
		pageView.setPageIndex(i);
	}

	boolean flag;
	MyGallery gallery;
	private RelativeLayout arrowLayout;
	PointPageView pageView;

	final ModulePageLayout layout;
}
