/*
 * Dialog button handler that ends the whole process: it sets RESULT_OK on the PhoneGap activity,
 * runs application cleanup, then stops the VM.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.MyApplication;
import cn.ralrotra.client1584647.PhoneGap;

public final class ExitConfirmListener implements android.content.DialogInterface.OnClickListener {
	private PhoneGap gap;
	
	public ExitConfirmListener(PhoneGap gap) {
		super();
		this.gap = gap;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		gap.setResult(Activity.RESULT_OK);
		// Cleanup must come before System.exit, because nothing after that call runs.
		MyApplication.instance.cleanup();
		System.exit(0);
	}
}
