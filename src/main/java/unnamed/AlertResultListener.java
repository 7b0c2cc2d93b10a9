package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1584647.component.AlertDialogActivity;
import cn.ralrotra.client1584647.main;

/**
 * For result dialogs, the result type is passed back to the caller before finishing. Types 7 and 8
 * instead return to main and do not finish this activity.
 */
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
					Intent localIntent1 = new Intent(activity, main.class);
					localIntent1.setFlags(67108864);
					localIntent1.addFlags(536870912);
					activity.startActivity(localIntent1);
					return;
				case 8:
					Intent localIntent2 = new Intent(activity, main.class);
					localIntent2.setFlags(67108864);
					localIntent2.addFlags(536870912);
					// Type 8 differs from 7 only by the RELOAD extra.
					localIntent2.putExtra("RELOAD", true);
					activity.startActivity(localIntent2);
					return;
				// Types 3, 4 and 5 set no result and just finish.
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
