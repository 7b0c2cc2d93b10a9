/*
 * Opens a screen for the tapped row of the account-management list, picking the target activity
 * class by the row's position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1584647.ChangePasswordActivity;
import cn.ralrotra.client1584647.ChangeUsernameActivity;
import cn.ralrotra.client1584647.LoginActivity;
import cn.ralrotra.client1584647.ManageAccountActivity;
import cn.ralrotra.client1584647.UserInfoActivity;

final class ManageItemClickListener implements AdapterView.OnItemClickListener
{
	private ManageAccountLayout holder;

	ManageItemClickListener(ManageAccountLayout holder, ManageAccountActivity activity)
	{
		this.holder = holder;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Intent intent = new Intent();
		// Positions 0 to 3 follow the order of the items array built in ManageAccountLayout; e.g.
		// a tap on position 1 starts ChangePasswordActivity and position 3 starts
		// UserInfoActivity.
		switch(position)
		{
		case 0:
			intent.setClass(holder.activity, ChangeUsernameActivity.class);
			break;

		case 1:
			intent.setClass(holder.activity, ChangePasswordActivity.class);
			break;

		case 2:
			intent.setClass(holder.activity, LoginActivity.class);
			break;

		case 3:
			intent.setClass(holder.activity, UserInfoActivity.class);
			break;
		}
		holder.activity.startActivity(intent);
	}
}
