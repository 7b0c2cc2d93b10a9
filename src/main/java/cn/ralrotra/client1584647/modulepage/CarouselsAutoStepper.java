package cn.ralrotra.client1584647.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

class CarouselsAutoStepper
	implements Runnable
{

	/**
	 * Runs on its own thread until interrupted. Every 3 seconds it steps the gallery one item and reverses
	 * direction at either end, so it bounces back and forth instead of wrapping.
	 */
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
			if(carouselsAuto.flag)
			{
				carouselsAuto.gallery.previous();
				if(carouselsAuto.gallery.getSelectedItemPosition() <= 0)
					carouselsAuto.flag = !carouselsAuto.flag;
			} else
			{
				carouselsAuto.gallery.next();
				// With more than one column it turns back early. For example, 10 items and 3
				// columns turn at position 6, while 1 column turns at 9.
				if(carouselsAuto.gallery.getSelectedItemPosition() >= (mitems.size() - 1)
						- (moduleStyle.columns > 1 ? moduleStyle.columns : 0))
					carouselsAuto.flag = !carouselsAuto.flag;
			}
		} while(true);
	}

	final ModulePageLayout layout;

	final CarouselsAuto carouselsAuto;

	final ArrayList mitems;

	final ModuleStyle moduleStyle;

	CarouselsAutoStepper(ModulePageLayout modulepagelayout,
			CarouselsAuto carouselsauto, ArrayList arraylist,
			ModuleStyle modulestyle)
	{
		super();
		layout = modulepagelayout;
		carouselsAuto = carouselsauto;
		mitems = arraylist;
		moduleStyle = modulestyle;
	}
}
