/*
 * Click handler that toggles the content activity's menu bar, reaching it through the owning
 * ContentShowView's activity field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentShowMenuClickListener implements View.OnClickListener {
	private ContentShowView owner;

	ContentShowMenuClickListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.menuBar.toggle();
	}

}
