/*
 * On click, opens FileListActivity for a result with request code 3, which comes back to the
 * stored activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ActionActivity;
import cn.ralrotra.client1584647.FileListActivity;

public final class OpenFileListClickListener implements
		View.OnClickListener {

	private ActionActivity activity;

	public OpenFileListClickListener(ActionActivity paramActionActivity) {
		this.activity = paramActionActivity;
	}

	@Override
	public final void onClick(View paramView) {
		// The intent is built from the clicked view's context, but it is started from the stored
		// activity so that the activity receives the result.
		Intent localIntent = new Intent(paramView.getContext(),
				FileListActivity.class);
		this.activity.startActivityForResult(localIntent, 3);
	}

}
