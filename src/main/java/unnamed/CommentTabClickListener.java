/*
 * Handles a tap on the comments tab by posting a ShowCommentsRunnable to the detail activity's
 * handler, so the tab switch runs as a posted message rather than inside the click callback.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import cn.ralrotra.client1584647.WeiboDetailPageActivity;

/**
 * 切换到评论列表的点击监听
 */
final class CommentTabClickListener implements android.view.View.OnClickListener {
    CommentTabClickListener(WeiboDetailHolder weibodetailholder) {
        owner = weibodetailholder;
    }

    public final void onClick(View v) {
        Handler handler = WeiboDetailPageActivity.getHandler(owner.activity);
        Runnable runnable = new ShowCommentsRunnable(this);
        handler.post(runnable);
    }

    /**
     * WeiboDetailHolder 对象
     */
    final WeiboDetailHolder owner;
}
