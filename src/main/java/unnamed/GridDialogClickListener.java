package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListGridActivity;

public final class GridDialogClickListener implements
		DialogInterface.OnClickListener {
	private CListGridActivity activity;
	private ErrorInfo holder;
	private CharSequence[] labels;

	public GridDialogClickListener(CListGridActivity activity,
			ErrorInfo holder, CharSequence[] labels) {
		this.activity = activity;
		this.holder = holder;
		this.labels = labels;
	}

	/**
	 * Index below actions.size() launches that action, an index equal to it reloads unless retry
	 * is disabled, and others do nothing. With 3 actions, 0-2 launch and 3 retries.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		if (which < holder.actions.size()) {
			ActionInfo item = (ActionInfo) this.holder.actions.get(which);
			ActionLauncher.launch(this.activity, item);
		} else if (which==holder.actions.size() && !holder.retryDisabled) {
			new Thread(CListGridActivity.getLoadTask(this.activity)).start();
		} else {
			CharSequence[] labels = this.labels;
		}
	}
}
