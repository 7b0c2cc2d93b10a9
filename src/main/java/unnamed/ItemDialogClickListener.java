/*
 * Handles a choice in a full-list error dialog: entries below the action count launch that action,
 * and the entry right after them restarts the loader on a new thread unless retry is disabled.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListFullActivity;

public final class ItemDialogClickListener
	implements android.content.DialogInterface.OnClickListener
{
	private CListFullActivity activity;
	private ErrorInfo result;
	private CharSequence items[];

	public ItemDialogClickListener(CListFullActivity activity1, ErrorInfo result1, CharSequence items1[]){
		super();
		activity = activity1;
		result = result1;
		items = items1;
	}

	public final void onClick(DialogInterface dialoginterface, int position)
	{
		// Example: with 2 actions, positions 0 and 1 launch actions, 2 retries, and higher
		// positions do nothing.
		if(position < result.actions.size())
			ActionLauncher.launch(activity, (ActionInfo)result.actions.get(position));
		else if(position == result.actions.size() && !result.retryDisabled) {
			new Thread(CListFullActivity.getLoader(activity)).start();
		}
	}
}
