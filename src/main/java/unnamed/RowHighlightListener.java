/*
 * Highlights the selected list row with the pickrow color and restores the previous row's stripe
 * color when the selection moves or clears.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

final class RowHighlightListener implements AdapterView.OnItemSelectedListener {

    RowHighlightListener(ZidManageLayout layout, ZIDManage manage) {
        this.layout = layout;
        oldColor = 0;
        oldVw = null;
    }

    public final void onItemSelected(AdapterView<?> adapterview, View view,
                                     int position, long id) {
        if (oldVw != null)
            oldVw.setBackgroundColor(oldColor);
        // The saved color is the stripe of the new row, worked out from its position. For example,
        // position 3 stores oddrows and is set back to it when row 4 is picked.
        if (position % 2 == 1)
            oldColor = layout.getResources().getColor(R.color.oddrows);
        else
            oldColor = layout.getResources().getColor(R.color.evenrows);
        oldVw = view;
        view.setBackgroundColor(view.getResources().getColor(
                R.color.pickrow));
    }

    public final void onNothingSelected(AdapterView<?> adapterview) {
        if (oldVw != null)
            oldVw.setBackgroundColor(oldColor);
    }

    private ZidManageLayout layout;

    private int oldColor;

    private View oldVw;
}
