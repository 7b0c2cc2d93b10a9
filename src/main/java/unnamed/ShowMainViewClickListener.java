/*
 * Leaves the detail view by clearing detailItem, showing the main layout and its footer, and
 * removing the detail layout and its footer.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;

public final class ShowMainViewClickListener implements
		View.OnClickListener {

	private ActionActivity activity;

	public ShowMainViewClickListener(ActionActivity paramActionActivity) {
		this.activity = paramActionActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.detailItem = null;
		this.activity.mainLayout.setVisibility(View.VISIBLE);
		this.activity.mainFooter.setVisibility(View.VISIBLE);
		// GONE rather than INVISIBLE, so the hidden detail views free their space for the main
		// ones.
		this.activity.detailLayout.setVisibility(View.GONE);
		this.activity.detailFooter.setVisibility(View.GONE);
	}

}
