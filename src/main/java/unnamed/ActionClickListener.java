/*
 * Click handler that forwards any click to the owning ContentShowView's activity by calling its
 * showActions method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ActionClickListener implements View.OnClickListener {
	private ContentShowView owner;

	ActionClickListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.showActions();
	}

}
