/*
 * Each click shows a two-button dialog over the adapter's activity. The negative button has no
 * listener, so it only closes the dialog. The positive listener receives this object and can reach
 * the adapter through it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Asks whether to open the account centre; yes opens it (ManageAccountDialogListener).
 */
final class AccountMenuListener implements View.OnClickListener
{
	OptionListAdapter adapter;

	AccountMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_account).setMessage(R.string.account_ask).setPositiveButton(R.string.button_confirm, new ManageAccountDialogListener(this)).setNegativeButton(R.string.button_cancel, null).show();
	}
}
