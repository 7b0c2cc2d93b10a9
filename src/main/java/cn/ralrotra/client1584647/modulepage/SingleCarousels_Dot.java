/*
 * A carousel block built from the inflated gallery layout, with the dot indicator shown and the
 * arrow overlay hidden. SingleCarouselsDotSelected forwards each gallery selection to movePoint so
 * the dots follow the gallery. SingleCarouselsDotStepper, running on its own thread, reads gallery
 * and flag every three seconds to step the gallery back and forth.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.component.MyGallery;
import cn.ralrotra.client1584647.component.PointPageView;

class SingleCarousels_Dot extends LinearLayout
{

	public SingleCarousels_Dot(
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
		pageView.setVisibility(View.VISIBLE);
		arrowLayout.setVisibility(View.GONE);
		gallery.setSpacing(-1);
	}

	/**
	 * The gallery position is passed unchanged as the page index.
	 */
	public void movePoint(int i)
	{
		pageView.setPageIndex(i);
	}

	/**
	 * Stepping direction: true steps back with previous(), false steps forward with next(). The
	 * stepper inverts it at either end of its item list.
	 */
	boolean flag;
	MyGallery gallery;
	private RelativeLayout arrowLayout;
	PointPageView pageView;

	final ModulePageLayout layout;
}
