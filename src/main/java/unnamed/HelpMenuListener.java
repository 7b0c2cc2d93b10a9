/*
 * Opens the help title and text in a dialog on the adapter's activity; the confirm button has no
 * listener, so it only dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Shows how the app is used.
 */
final class HelpMenuListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	HelpMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_help).setMessage(R.string.help_content).setPositiveButton(R.string.button_confirm, null).show();
	}
}
