package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the system's network settings, which every load of the app depends on.
 */
final class OptionMenuListener implements View.OnClickListener
{
	private OptionListAdapter adapter;

	OptionMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		adapter.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
