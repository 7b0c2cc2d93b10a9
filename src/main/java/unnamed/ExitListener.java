/*
 * Quit handler for an HtmlModeActivity dialog: it sets RESULT_OK, runs the application-wide
 * cleanup and terminates the process with System.exit(0). The dialog and the button index are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1584647.HtmlModeActivity;
import cn.ralrotra.client1584647.MyApplication;

public final class ExitListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;
	public ExitListener(HtmlModeActivity activity)
	{
		super();
		this.activity=activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.cleanup();
		System.exit(0);	
	}

}
