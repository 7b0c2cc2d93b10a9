/*
 * Tints a grid item with the focus background on press and restores row_normal on release, cancel
 * or an outside touch, so an aborted press is not left tinted.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MyGridImageTextItem;

public final class GridItemTouchListener  implements View.OnTouchListener 
{

	public GridItemTouchListener(MyGridImageTextItem myGridImageTextItem)
	{
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
    {
    	if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
			view.setBackgroundColor(view.getResources().getColor(R.color.grid_item_focus_bg));
        } 
    	else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE)
        {

			view.setBackgroundColor(view.getResources().getColor(R.color.row_normal));
        }
        // The event is not consumed, so clicks still reach the item.
        return false;
    }

	
}
