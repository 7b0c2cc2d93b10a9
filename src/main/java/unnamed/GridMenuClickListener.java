/*
 * Click handler for the image grid's menu button; each click toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridActivity;

final class GridMenuClickListener implements View.OnClickListener{
	private GridLayout layout;

	GridMenuClickListener(GridLayout layout, CListGridActivity activity){
		this.layout = layout;
	}
	
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
