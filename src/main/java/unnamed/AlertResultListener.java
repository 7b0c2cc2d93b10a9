/*
 * Handles a button press on an alert dialog. For a result dialog, result types 1, 2 and 6 are
 * passed back through setResult before the activity finishes. Types 7 and 8 bring main to the
 * front, with 8 also asking it to reload, and return without finishing. Any other type, and any
 * non-result dialog, just finishes.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1584647.component.AlertDialogActivity;
import cn.ralrotra.client1584647.main;

public final class AlertResultListener implements DialogInterface.OnClickListener
{

	public AlertResultListener(AlertDialogActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (AlertDialogActivity.isResultDialog(this.activity))
		{
			// 结果
			switch (AlertDialogActivity.getResultType(this.activity))
			{
				case 1:
					activity.setResult(1);
					break;
				case 2:
					activity.setResult(2);
					break;
				case 6:
					activity.setResult(6);
					break;
				case 7: 
					// CLEAR_TOP with SINGLE_TOP removes the activities above an existing main and
					// hands this intent to that instance instead of creating a new one.
					Intent intent = new Intent(activity, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.startActivity(intent);
					return;
				case 8:
					Intent reloadIntent = new Intent(activity, main.class);
					reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					reloadIntent.putExtra("RELOAD", true);
					activity.startActivity(reloadIntent);
					return;
				case 3:
				case 4:
				case 5:
				default:
					break;
			}
		}
		activity.finish();
	}
	private AlertDialogActivity activity;
}
