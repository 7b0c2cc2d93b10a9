package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ContentShowActivity;

final class BackClickListener3 implements android.view.View.OnClickListener {
	private ContentShowView owner;
	

	BackClickListener3(ContentShowView owner, ContentShowActivity activity) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Closes the activity directly, without stepping back through history.
		owner.activity.finish();
	}

}
