package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Pressed highlight of an option row; up, cancel and outside give back the row's stripe colour.
 * Returning false leaves the click to the row.
 */
final class OptionItemTouchListener implements View.OnTouchListener
{
	private OptionListAdapter adapter;
	private int position;

	OptionItemTouchListener(OptionListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			view.setBackgroundColor(view.getResources().getColor(R.color.pickrow));
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(R.color.oddrows));
			else
				view.setBackgroundColor(view.getResources().getColor(R.color.evenrows));
		}
		return false;
	}
}
