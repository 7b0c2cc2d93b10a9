/*
 * Loads the next page of comments when the "more" row is tapped. It shows the shared progress
 * dialog, then runs the activity's load-more task on a new thread so the click returns at once.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

/**
 * 加载更多评论监听
 */
final class MoreCommentsClickListener implements android.view.View.OnClickListener {
    MoreCommentsClickListener(WeiboCommentAdapter weibocommentadapter) {
        adapter = weibocommentadapter;
    }

    public final void onClick(View v) {
        WeiboDetailPageActivity.getProgressDialog(adapter.activity).show();
        Thread loadThread = new Thread(WeiboDetailPageActivity.getLoadMoreTask(adapter.activity));
        loadThread.start();
    }

    /**
     * WeiboCommentAdapter 对象
     */
    private WeiboCommentAdapter adapter;
}
