package unnamed;

import android.view.View;

/**
 * Asks the server for the latest version on a worker thread; UpdateCheckTask posts the answer.
 */
final class UpdateMenuListener implements View.OnClickListener
{
	OptionListAdapter adapter;

	UpdateMenuListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		new Thread(new UpdateCheckTask(this)).start();
	}
}
