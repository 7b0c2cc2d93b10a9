/*
 * Click handler for the back button of the image grid's title bar; it finishes the layout's
 * activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridBackClickListener implements View.OnClickListener{
	private GridLayout layout;

	GridBackClickListener(GridLayout layout, CListGridActivity activity){
		this.layout = layout;
	}
	
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
