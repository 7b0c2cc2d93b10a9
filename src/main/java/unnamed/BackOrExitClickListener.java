/*
 * Back button handler: when the activity's history stack holds more than one entry it goes back
 * one page, otherwise it finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class BackOrExitClickListener implements View.OnClickListener {
	private ContentShowView owner;

	BackOrExitClickListener(ContentShowView owner,
			ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.activity.historyStack.size() > 1) {
			owner.activity.goBack();
		} else {
			owner.activity.finish();
		}
	}

}
