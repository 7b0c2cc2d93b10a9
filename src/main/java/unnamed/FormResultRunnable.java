/*
 * Closes the action screen's progress dialog first in both outcomes. On success it rebuilds the
 * detail layout and swaps the visible panels from the form (main layout and footer) to the detail
 * layout and footer.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.R;

/**
 * Posted when a submit has been answered: shows the server's result (title, message and a row per
 * action) in place of the form, or the reason it failed over the form.
 */
public final class FormResultRunnable implements Runnable {
	final ActionContentLayout owner;
	private ActionForm result;
	private String error;

	public FormResultRunnable(ActionContentLayout owner, ActionForm result, String error) {
		this.owner = owner;
		this.result = result;
		this.error = error;
	}

	public final void run() {
		ActionActivity activity = owner.activity;
		activity.progressDialog.dismiss();
		// A null result means no reply was parsed, so error holds the reason; otherwise the
		// server's status message is shown. The form stays visible either way.
		if (result == null || !result.status.success) {
			new AlertDialog.Builder(activity).setTitle(R.string.alert)
					.setMessage(result == null ? error : result.status.message)
					.setPositiveButton(R.string.common_ok, null).show();
			return;
		}
		activity.detailItem = result;
		LinearLayout detail = (LinearLayout) activity.detailLayout;
		// Cleared first so views left by an earlier result do not remain.
		detail.removeAllViews();
		TextView title = new TextView(activity);
		title.setText(result.title);
		title.setTextSize(18);
		detail.addView(title);
		TextView message = new TextView(activity);
		message.setText(result.message);
		detail.addView(message);
		for (int i = 0; i < result.actions.size(); i++) {
			ActionInfo item = (ActionInfo) result.actions.get(i);
			// Hidden actions get no button, but they stay in the list handed to each row's
			// listener.
			if (item.hidden)
				continue;
			Button row = new Button(activity);
			row.setText(item.title);
			row.setOnClickListener(new ActionItemClickListener(this, item, result.actions));
			detail.addView(row);
		}
		// The panels swap only after the detail views are built.
		activity.mainLayout.setVisibility(View.GONE);
		activity.mainFooter.setVisibility(View.GONE);
		activity.detailLayout.setVisibility(View.VISIBLE);
		activity.detailFooter.setVisibility(View.VISIBLE);
	}
}
