/*
 * Toggles the activity's menu bar when the title bar's menu button is clicked, reaching the
 * activity through the layout's field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class ActionMenuClickListener implements View.OnClickListener {
	private ActionContentLayout activity;
	ActionMenuClickListener(ActionContentLayout layout,
			ActionActivity paramActionActivity) {
		this.activity = layout;
	}

	@Override
	public final void onClick(View paramView) {
		activity.activity.menuBar.toggle();
	}
}
