package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1584647.R;

/**
 * Shows the server's message when it could not answer the update check.
 */
final class UpdateFailurePoster implements Runnable
{
	private UpdateCheckTask task;
	private UpdateResponse result;

	UpdateFailurePoster(UpdateCheckTask task, UpdateResponse result)
	{
		this.task = task;
		this.result = result;
	}

	public final void run()
	{
		new AlertDialog.Builder(task.menuItem.adapter.activity).setTitle(R.string.alert).setMessage(result.status.message).setPositiveButton(R.string.button_confirm, null).show();
	}
}
