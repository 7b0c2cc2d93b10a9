/*
 * Tab click handler for tabs built from the zidinfo list; a click asks the group to select the tab
 * index captured at construction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;

final class TabClickListener implements android.view.View.OnClickListener {
	private GroupLayout owner;
	private int index;

	TabClickListener(GroupLayout owner, ContentActivityGroup group, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		owner.group.selectTab(index);
	}

}
