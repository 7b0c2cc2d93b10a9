/*
 * Finishes the activity that owns the layout when the title bar's left button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class FinishActivityClickListener implements View.OnClickListener {
	private ActionContentLayout layout;

	FinishActivityClickListener(ActionContentLayout layout,
			ActionActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		this.layout.activity.finish();
	}
}
