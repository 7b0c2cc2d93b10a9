/*
 * Back button handler for the account-management screen: a click finishes the
 * ManageAccountActivity held by the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ManageAccountActivity;

final class ManageBackListener implements View.OnClickListener
{
	private ManageAccountLayout holder;

	ManageBackListener(ManageAccountLayout holder, ManageAccountActivity activity)
	{
		this.holder = holder;
	}

	public final void onClick(View view)
	{
		holder.activity.finish();
	}
}
