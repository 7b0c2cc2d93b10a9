/*
 * Click handler for the group's back button; it finishes the whole activity group through the
 * owning layout's group reference.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

final class GroupBackClickListener implements android.view.View.OnClickListener {
	private GroupLayout owner;

	GroupBackClickListener(GroupLayout owner, ContentActivityGroup group) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.group.finish();
	}

}
