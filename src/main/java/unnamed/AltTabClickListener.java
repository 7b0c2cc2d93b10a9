/*
 * Tab click handler used for tabs built from a feed item's actions; a click selects the tab at the
 * index fixed at construction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

final class AltTabClickListener implements android.view.View.OnClickListener {
	private GroupLayout owner;
	private int index;

	AltTabClickListener(GroupLayout owner, ContentActivityGroup group,
			int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		owner.group.selectTab(index);
	}

}
