/*
 * Highlights a grid item with grid_item_focus_bg while it has focus and restores row_normal when
 * focus leaves. The constructor argument is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.component.MyGridImageTextItem;

public final  class GridItemFocusListener implements View.OnFocusChangeListener 
{
    public GridItemFocusListener(MyGridImageTextItem myGridImageTextItem) 
	{
		
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
        {
            view.setBackgroundColor(view.getResources().getColor(R.color.grid_item_focus_bg));
        }
        else
        {
            view.setBackgroundColor(view.getResources().getColor(R.color.row_normal));
        }
    }

}
