package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.R;

/**
 * The two dialogs of the list screens: a refusal by the server (its actions, then Retry unless
 * retry is disabled, then Cancel) and a failed request (the message with Retry and Cancel).
 */
final class ListDialogs {
	private ListDialogs() {
	}

	/** Titles of the status's actions, then Retry unless retryDisabled, then Cancel. */
	static CharSequence[] items(Context context, ErrorInfo status) {
		int count = status.actions.size();
		CharSequence[] items = new CharSequence[count + (status.retryDisabled ? 1 : 2)];
		for (int i = 0; i < count; i++)
			items[i] = ((ActionInfo)status.actions.get(i)).title;
		if (!status.retryDisabled)
			items[count] = context.getString(R.string.button_retry);
		items[items.length - 1] = context.getString(R.string.button_cancel);
		return items;
	}

	static void showRefusal(Context context, String message, CharSequence[] items, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(message).setItems(items, listener).show();
	}

	static void showRetry(Context context, Exception e, DialogInterface.OnClickListener retry) {
		new AlertDialog.Builder(context)
			.setIcon(R.drawable.nowifi)
			.setTitle(R.string.alert)
			.setMessage(e.getMessage() == null ? e.toString() : e.getMessage())
			.setPositiveButton(R.string.button_retry, retry)
			.setNegativeButton(R.string.button_cancel, null)
			.show();
	}
}
