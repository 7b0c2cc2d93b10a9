/*
 * Loops on its own thread, moving the dot carousel's gallery one step every 3 seconds and
 * reversing direction at either end through the carousel's shared flag. Interrupting the thread
 * ends the loop.
 */
package cn.ralrotra.client1584647.modulepage;

import java.util.ArrayList;

class SingleCarouselsDotStepper
	implements Runnable
{

	SingleCarouselsDotStepper(ModulePageLayout modulepagelayout,
			SingleCarousels_Dot singlecarousels_dot,
			ArrayList arraylist)
	{
		super();
		layout = modulepagelayout;
		singleCarousels_Dot = singlecarousels_dot;
		mitems = arraylist;
	}

	public void run()
	{
		do
		{
			try
			{
				Thread.sleep(3000L);
			}
			catch(InterruptedException interruptedexception)
			{
				// the page has stopped its carousels
				return;
			}
			// The position is read before stepping, so the direction flips on the tick after an
			// end is reached, and that tick's step is issued at the end position.
			int i = singleCarousels_Dot.gallery.getSelectedItemPosition();
			if(singleCarousels_Dot.flag)
			{
				singleCarousels_Dot.gallery.previous();
				if(i <= 0)
					singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
			} else
			{
				singleCarousels_Dot.gallery.next();
				// Unlike CarouselsAutoStepper, the far end here is the last item, with no columns
				// adjustment.
				if(i >= mitems.size() - 1)
					singleCarousels_Dot.flag = !singleCarousels_Dot.flag;
			}
		} while(true);
	}

	final ModulePageLayout layout;

	final SingleCarousels_Dot singleCarousels_Dot;

	final ArrayList mitems;
}
