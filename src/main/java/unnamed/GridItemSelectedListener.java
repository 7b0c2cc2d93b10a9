/*
 * Highlights the currently selected grid cell and restores the previous cell's background when the
 * selection moves or is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.R;

final class GridItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private GridLayout layout;
	private int restoreColor;
	private View selectedView;

	GridItemSelectedListener(GridLayout layout, CListGridActivity activity) {
		this.layout = layout;
		this.restoreColor = 0;
		this.selectedView = null;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		try {
			if (selectedView != null) {
				selectedView.setBackgroundColor(this.restoreColor);
			}
			
			// The restore colour is the default background, not the cell's own earlier colour; any
			// exception in this block is swallowed.
			restoreColor = layout.getResources().getColor(R.color.collection_default_bg);
			selectedView = view;
			view.setBackgroundColor(view.getResources().getColor(R.color.row_selected));
		}catch (Exception e) {}
	}

	public final void onNothingSelected(AdapterView<?> parent) {		
		// selectedView is kept, so a later selection restores the same cell again.
		if (selectedView != null) {
			selectedView.setBackgroundColor(this.restoreColor);
		}
	}

}
