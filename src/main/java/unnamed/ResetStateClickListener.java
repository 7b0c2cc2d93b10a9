/*
 * Drops the current file choice and swaps the file views back from the selected-file panel to the
 * chooser.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

public final class ResetStateClickListener implements
		View.OnClickListener {

	private ActionActivity activity;

	public ResetStateClickListener(ActionActivity paramActionActivity) {
		this.activity = paramActionActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.selectedFile = null;
		this.activity.fileChooseLayout.setVisibility(View.VISIBLE);
		// GONE rather than INVISIBLE, so the selected-file panel takes no space while the chooser
		// is shown.
		this.activity.fileSelectedLayout.setVisibility(View.GONE);
	}

}
