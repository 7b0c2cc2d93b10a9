package unnamed;

import android.content.Context;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

/**
 * Posted when the post has loaded: shows it, its menu and title, and lets the comment tab show the comments.
 */
public final class WeiboDetailHolder implements Runnable {
	final WeiboDetailPageActivity activity;
	final Context context;
	final WeiboDetail detail;

	public WeiboDetailHolder(WeiboDetailPageActivity activity, Context context, WeiboDetail detail) {
		this.activity = activity;
		this.context = context;
		this.detail = detail;
	}

	@Override
	public final void run() {
		WeiboDetailPageActivity.showPost(activity, detail);
		activity.menuBar.setlistAdapter(activity, detail.menuList);
		activity.titleText.setText(detail.title);
		WeiboDetailPageActivity.getCommentTabView(activity).setOnClickListener(new CommentTabClickListener(this));
		WeiboDetailPageActivity.getProgressDialog(activity).dismiss();
	}
}
