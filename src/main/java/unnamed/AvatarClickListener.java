package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ImageViewDialogActivity;

/**
 * A tap on a commenter's avatar shows the picture in a dialog window.
 */
final class AvatarClickListener implements View.OnClickListener {
	private WeiboCommentAdapter adapter;
	private WeiboComment comment;

	AvatarClickListener(WeiboCommentAdapter adapter, WeiboComment comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", comment.user.avatarUrl);
		adapter.activity.startActivity(intent);
	}
}
