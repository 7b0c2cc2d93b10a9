/*
 * Click handler for the back button of the image-and-text grid's title bar; it finishes the
 * layout's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

final class BackClickListener implements View.OnClickListener{
	private GridImgTxtLayout layout;

	BackClickListener(GridImgTxtLayout layout, CListGridImgTxtActivity activity){
		this.layout = layout;
	}
	
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
