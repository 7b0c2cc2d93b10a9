package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

final class FinishActivityClickListener implements View.OnClickListener {
	private ActionContentLayout activity;

	FinishActivityClickListener(ActionContentLayout layout,
			ActionActivity paramActionActivity) {
		this.activity = layout;
	}

	@Override
	public final void onClick(View paramView) {
		// The back button closes the activity that owns this layout.
		this.activity.activity.finish();
	}
}
