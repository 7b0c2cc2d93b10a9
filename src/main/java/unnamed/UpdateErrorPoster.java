package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.R;

/**
 * Shows why the server could not be asked (no network, server down, unreadable answer).
 */
final class UpdateErrorPoster implements Runnable
{
	private UpdateCheckTask task;
	private Exception e;

	UpdateErrorPoster(UpdateCheckTask task, Exception e)
	{
		this.task = task;
		this.e = e;
	}

	public final void run()
	{
		new AlertDialog.Builder(task.menuItem.adapter.activity).setIcon(R.drawable.nowifi).setTitle(R.string.alert).setMessage(e.getMessage()).setPositiveButton(R.string.button_confirm, null).show();
	}
}
