/*
 * Quit confirmation for HtmlBackClickListener's dialog: it sets RESULT_OK on the owner's activity,
 * runs application cleanup, and then terminates the process, so cleanup must come first.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.MyApplication;

final class HtmlBackClickExitListener implements DialogInterface.OnClickListener {
	private HtmlBackClickListener owner;
	HtmlBackClickExitListener(HtmlBackClickListener owner)
	{
		super();
		this.owner=owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.cleanup();
		System.exit(0);

		
	}

}
