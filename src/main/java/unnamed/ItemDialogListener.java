/*
 * Handles a choice in a CListActivity error dialog: a position below the action count launches
 * that action, and the next position reruns the loader thread unless retryDisabled is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1584647.CListActivity;

public final class ItemDialogListener
	implements android.content.DialogInterface.OnClickListener
{
	private CListActivity activity;
	private ErrorInfo result;
	private CharSequence items[];

	public ItemDialogListener(CListActivity activity1, ErrorInfo result1, CharSequence items1[]){
		super();
		activity = activity1;
		result = result1;
		items = items1;
	}

	public final void onClick(DialogInterface dialoginterface, int position)
	{
		// Example: with 3 actions, position 3 retries and position 4 is ignored.
		if(position < result.actions.size())
			ActionLauncher.launch(activity, (ActionInfo)result.actions.get(position));
		else if(position == result.actions.size() && !result.retryDisabled) {
			new Thread(CListActivity.getLoader(activity)).start();
		}
	}
}
