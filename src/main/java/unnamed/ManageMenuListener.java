/*
 * Menu button handler on the account-management screen: each click toggles the activity's menu
 * bar, reached through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ManageAccountActivity;

final class ManageMenuListener implements View.OnClickListener
{
	private ManageAccountLayout holder;

	ManageMenuListener(ManageAccountLayout holder, ManageAccountActivity activity)
	{
		this.holder = holder;
	}

	public final void onClick(View view)
	{
		holder.activity.menuBar.toggle();
	}
}
