/*
 * Item handler for the grid activity's error dialog: entries map to the error's actions in order,
 * with one extra retry entry after them.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListGridActivity;

public final class GridDialogClickListener implements
		DialogInterface.OnClickListener {
	private CListGridActivity activity;
	private ErrorInfo status;
	private CharSequence[] labels;

	public GridDialogClickListener(CListGridActivity activity,
			ErrorInfo status, CharSequence[] labels) {
		this.activity = activity;
		this.status = status;
		this.labels = labels;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// With 2 actions, which 0 and 1 launch those actions, 2 reloads unless retry is disabled,
		// and higher values do nothing.
		if (which < status.actions.size()) {
			ActionLauncher.launch(this.activity, (ActionInfo) this.status.actions.get(which));
		} else if (which==status.actions.size() && !status.retryDisabled) {
			new Thread(CListGridActivity.getLoadTask(this.activity)).start();
		}
	}
}
