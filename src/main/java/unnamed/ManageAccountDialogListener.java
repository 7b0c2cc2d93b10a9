/*
 * Dialog button handler that starts ManageAccountActivity, reaching the option list activity
 * through the AccountMenuListener's adapter. It does so whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1584647.ManageAccountActivity;

final class ManageAccountDialogListener implements DialogInterface.OnClickListener
{
	private AccountMenuListener menuItem;

	ManageAccountDialogListener(AccountMenuListener menuItem)
	{
		this.menuItem = menuItem;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent(menuItem.adapter.activity, ManageAccountActivity.class);
		menuItem.adapter.activity.startActivity(intent);
	}
}
