package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;

/**
 * Choices of the image-text grid's error dialogs. For a refusal, positions below the action count
 * open that action and the next one retries unless retry is disabled; without a status (a failed
 * request) the button is Retry. Retry shows the progress dialog and reruns the load.
 */
final class ImgTxtDialogListener implements DialogInterface.OnClickListener {
	private CListGridImgTxtActivity activity;
	private ErrorInfo status;

	ImgTxtDialogListener(CListGridImgTxtActivity activity, ErrorInfo status) {
		this.activity = activity;
		this.status = status;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (status != null && which < status.actions.size()) {
			ActionLauncher.launch(activity, (ActionInfo)status.actions.get(which));
		} else if (status == null || which == status.actions.size() && !status.retryDisabled) {
			activity.progressDialog.show();
			new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
		}
	}
}
