package unnamed;

import android.view.View;

/**
 * A tap on a commenter's name opens the commenter's page, when the server gives one.
 */
final class NameClickListener implements View.OnClickListener {
	private WeiboCommentAdapter adapter;
	private WeiboComment comment;

	NameClickListener(WeiboCommentAdapter adapter, WeiboComment comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public final void onClick(View v) {
		if (comment.user.action != null) {
			ActionLauncher.launch(adapter.activity, comment.user.action);
		}
	}
}
