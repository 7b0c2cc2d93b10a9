/*
 * Switches the detail page to its comment tab, running on the handler it was posted to. Tab 1 is
 * the comment tab, so a run while it is already current does nothing.
 */
package unnamed;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WeiboDetailPageActivity;

/**
 *
 * 如果微博没有评论,则不加载列表
 *
 */
final class ShowCommentsRunnable implements Runnable {
    ShowCommentsRunnable(CommentTabClickListener refreshclicklistener) {
        listener = refreshclicklistener;
    }

    public final void run() {
        if (WeiboDetailPageActivity.getCurrentTab(listener.owner.activity) != 1) {
            WeiboDetailPageActivity.getProgressDialog(listener.owner.activity).show();
            // The comment tab label turns btngreen and the other tab turns btngray before any list
            // work.
            WeiboDetailPageActivity.getCommentTabView(listener.owner.activity).setTextColor(
                    listener.owner.activity.getResources().getColor(
                            R.color.btngreen));
            WeiboDetailPageActivity.getOtherTabView(listener.owner.activity).setTextColor(
                    listener.owner.activity.getResources().getColor(
                            R.color.btngray));
            // The adapter is built at most once, from the detail's comments; later runs just
            // reattach the same adapter to the list view.
            if (WeiboDetailPageActivity.getCommentAdapter(listener.owner.activity) == null) {
                // With no comments the adapter stays null and the list gets no adapter, yet the
                // tab still becomes 1 below.
                if (listener.owner.detail.comments != null
                        && listener.owner.detail.comments.items.size() > 0) {
                    WeiboDetailPageActivity.setCommentAdapter(listener.owner.activity, new WeiboCommentAdapter(
                            listener.owner.activity,
                            listener.owner.context,
                            listener.owner.detail.comments.items));
                    // A non-null next appends a "more" row to the adapter's own list and stores
                    // next in the activity.
                    if (listener.owner.detail.comments.next != null) {
                        WeiboCommentAdapter weibocommentadapter = WeiboDetailPageActivity
                                .getCommentAdapter(listener.owner.activity);
                        CommentHeaderItem commentheaderitem = new CommentHeaderItem(
                                listener.owner.activity.getString(
                                        R.string.more));
                        weibocommentadapter.comments.add(commentheaderitem);
                        WeiboDetailPageActivity.setNextComments(listener.owner.activity, listener.owner.detail.comments.next);
                    }
                    WeiboDetailPageActivity.getCommentListView(listener.owner.activity).setAdapter(
                            WeiboDetailPageActivity
                                    .getCommentAdapter(listener.owner.activity));
                }
            } else {
                WeiboDetailPageActivity.getCommentListView(listener.owner.activity).setAdapter(
                        WeiboDetailPageActivity
                                .getCommentAdapter(listener.owner.activity));
            }
            // The progress dialog shown at the start is dismissed on every path through this
            // branch.
            WeiboDetailPageActivity.getProgressDialog(listener.owner.activity).dismiss();
            WeiboDetailPageActivity.setCurrentTab(listener.owner.activity, (byte) 1);
        }
    }

    private CommentTabClickListener listener;
}
