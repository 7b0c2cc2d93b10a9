/*
 * Click handler that finishes the owning ContentShowView's activity outright, without looking at
 * its history stack as the history-aware back handlers do.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class ContentShowBackClickListener implements android.view.View.OnClickListener {
	private ContentShowView owner;
	

	ContentShowBackClickListener(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.finish();
	}

}
