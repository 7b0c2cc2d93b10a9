/*
 * Opens LocalSettingsActivity from the adapter's activity when an option row is clicked.
 * OptionListAdapter attaches this listener to rows of type 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.LocalSettingsActivity;

final class LocalSettingsMenuListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	LocalSettingsMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
		adapter.activity.startActivity(intent);
	}
}
