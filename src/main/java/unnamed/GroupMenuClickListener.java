/*
 * Click handler for the group's menu button; it toggles the menu bar held statically on
 * BaseActivityGroup, one bar for every group instance.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.BaseActivityGroup;
import cn.ralrotra.client1584647.ContentActivityGroup;

final class GroupMenuClickListener implements View.OnClickListener {

	GroupMenuClickListener(GroupLayout layout, ContentActivityGroup group) {
	}

	@Override
	public final void onClick(View v) {
		BaseActivityGroup.menuBar.toggle();
	}

}
