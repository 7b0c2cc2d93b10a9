/*
 * Handles a dialog button for an HtmlBackButtonListener, reaching the activity through that
 * owner's activity field.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlBackButtonCancelListener implements DialogInterface.OnClickListener {
	/**
	 * Held only to reach its activity on click.
	 */
	private HtmlBackButtonListener owner;
	HtmlBackButtonCancelListener(HtmlBackButtonListener owner)
	{
		super();
		this.owner=owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only records a cancelled result; the activity stays open.
		owner.activity.setResult(Activity.RESULT_CANCELED);
	}

}
