package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

/**
 * A tap on an image-text cell closes the menu and opens the cell's action, if it has one.
 */
final class ImgTxtCellClickListener implements View.OnClickListener {
	private CListGridImgTxtActivity activity;
	private ActionInfo action;

	ImgTxtCellClickListener(CListGridImgTxtActivity activity, ActionInfo action) {
		this.activity = activity;
		this.action = action;
	}

	public final void onClick(View view) {
		if (action != null) {
			CListGridImgTxtActivity.beforeNavigate(activity);
			ActionLauncher.launch(activity, action);
		}
	}
}
