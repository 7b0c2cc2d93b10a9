/*
 * Click handler for the image-and-text grid's menu button; each click toggles the activity's menu
 * bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class MenuClickListener implements View.OnClickListener{
	private GridImgTxtLayout layout;

	MenuClickListener(GridImgTxtLayout layout, CListGridImgTxtActivity activity){
		this.layout = layout;
	}
	
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
