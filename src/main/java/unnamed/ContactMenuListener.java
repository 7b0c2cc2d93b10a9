/*
 * Opens an alert with the contact title and text from string resources; its confirm button has a
 * null listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Shows how to reach the app's makers.
 */
final class ContactMenuListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	ContactMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		new AlertDialog.Builder(adapter.activity).setTitle(R.string.option_contact).setMessage(R.string.contact_content).setPositiveButton(R.string.button_confirm, null).show();
	}
}
