/*
 * Handles a dialog button for an HtmlModeActivity, which it is given directly and keeps for the
 * click.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.HtmlModeActivity;

public final class HtmlModeQuitCancelListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;
	/**
	 * Public, so it can be built from code outside this package.
	 */
	public HtmlModeQuitCancelListener(HtmlModeActivity activity)
	{
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only records a cancelled result; the activity stays open.
		activity.setResult(Activity.RESULT_CANCELED);		
	}

}
