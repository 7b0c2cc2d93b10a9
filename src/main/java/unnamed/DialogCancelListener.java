/*
 * Dialog button handler that sets RESULT_CANCELED on the given PhoneGap activity. It neither
 * closes the activity nor dismisses anything else.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.PhoneGap;

public final class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
	private PhoneGap gap;
	
	public DialogCancelListener(PhoneGap gap) {
		super();
		this.gap = gap;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		gap.setResult(Activity.RESULT_CANCELED);
	}
}
