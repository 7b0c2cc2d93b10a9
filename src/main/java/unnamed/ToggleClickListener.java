/*
 * Click handler that calls the content activity's expandView through the owning ContentShowView
 * whenever the toggle button is pressed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ToggleClickListener implements View.OnClickListener {
	private ContentShowView owner;

	ToggleClickListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.expandView();
	}

}
