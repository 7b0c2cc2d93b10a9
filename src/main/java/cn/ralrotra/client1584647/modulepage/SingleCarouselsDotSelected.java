/*
 * Passes each new gallery selection position to SingleCarousels_Dot.movePoint; clearing the
 * selection changes nothing.
 */
package cn.ralrotra.client1584647.modulepage;

import android.view.View;
import android.widget.AdapterView;

class SingleCarouselsDotSelected
	implements android.widget.AdapterView.OnItemSelectedListener
{

	SingleCarouselsDotSelected(ModulePageLayout modulepagelayout,
			SingleCarousels_Dot singlecarousels_dot)
	{
		super();
		layout = modulepagelayout;
		singleCarousels_Dot = singlecarousels_dot;
	}

	public void onItemSelected(AdapterView adapterview, View view, int i, long l)
	{
		singleCarousels_Dot.movePoint(i);
	}

	public void onNothingSelected(AdapterView adapterview)
	{
	}

	final ModulePageLayout layout;
	final SingleCarousels_Dot singleCarousels_Dot;
}
