package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.R;

/**
 * Shows the current and latest version, the release time and the description of the latest version.
 */
final class UpdateAvailablePoster implements Runnable
{
	private UpdateCheckTask task;
	private String version;
	private String desc;

	UpdateAvailablePoster(UpdateCheckTask task, String version, String desc)
	{
		this.task = task;
		this.version = version;
		this.desc = desc;
	}

	public final void run()
	{
		new AlertDialog.Builder(task.menuItem.adapter.activity).setTitle(R.string.option_update).setMessage(version + "\n" + desc).setPositiveButton(R.string.button_confirm, null).show();
	}
}
