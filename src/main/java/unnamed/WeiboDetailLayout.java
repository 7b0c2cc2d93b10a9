/*
 * Builds the detail page's view tree and wires it into WeiboDetailPageActivity. The constructor
 * inflates the layout into itself and registers each child view with the activity through its
 * static setters. It then sets up the title bar buttons and touch listeners, and finally creates
 * and shows a progress dialog and starts the activity's load task on a new thread. Every setter
 * call comes before that thread starts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WeiboDetailPageActivity;
import cn.ralrotra.client1584647.component.MyListView;
import cn.ralrotra.client1584647.component.MyScrollView;

/**
 * 微博详情页Layout类
 */
public final class WeiboDetailLayout extends RelativeLayout {
    /**
     * @param weibodetailpageactivity WeiboDetailPageActivity对象
     * @param context                 上下文
     */
    public WeiboDetailLayout(WeiboDetailPageActivity weibodetailpageactivity,
                             Context context) {
        super(context);
        activity = weibodetailpageactivity;
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below search this layout.
        inflate(context, R.layout.weibodetail, this);
        // Each lookup is cast to the type the activity's setter expects, so an id whose view has
        // another type fails with a ClassCastException.
        WeiboDetailPageActivity.setScrollView(weibodetailpageactivity,
                (MyScrollView) findViewById(R.id.scrollView));
        WeiboDetailPageActivity.setAvatarView(weibodetailpageactivity,
                (ImageView) findViewById(R.id.weibodetailavatar));
        WeiboDetailPageActivity.setNameView(weibodetailpageactivity,
                (TextView) findViewById(R.id.nameView));
        WeiboDetailPageActivity.setClearLayout(weibodetailpageactivity,
                (RelativeLayout) findViewById(R.id.clear));
        WeiboDetailPageActivity.setNoImageLayout(weibodetailpageactivity,
                (RelativeLayout) findViewById(R.id.notHasImg));
        WeiboDetailPageActivity.setContentTextView(weibodetailpageactivity,
                (TextView) findViewById(R.id.commentcontent));
        WeiboDetailPageActivity.setDetailImageView(weibodetailpageactivity,
                (ImageView) findViewById(R.id.weibodetailimage));
        WeiboDetailPageActivity.setHasImageLayout(weibodetailpageactivity,
                (RelativeLayout) findViewById(R.id.HasImg));
        WeiboDetailPageActivity.setHasImageContentView(weibodetailpageactivity,
                (TextView) findViewById(R.id.commentcontentHasImg));
        WeiboDetailPageActivity.setReplyWeiboView(weibodetailpageactivity,
                (TextView) findViewById(R.id.relyweibo));
        WeiboDetailPageActivity.setBottomPicView(weibodetailpageactivity,
                (ImageView) findViewById(R.id.weibodetailPicBottom));
        WeiboDetailPageActivity.setShareCountView(weibodetailpageactivity,
                (TextView) findViewById(R.id.weibodetailShareCount));
        WeiboDetailPageActivity.setCollectCountView(weibodetailpageactivity,
                (TextView) findViewById(R.id.weibodetailCollectCount));
        WeiboDetailPageActivity.setReplyCountView(weibodetailpageactivity,
                (TextView) findViewById(R.id.weibodetailReplyCount));
        WeiboDetailPageActivity.setFromView(weibodetailpageactivity,
                (TextView) findViewById(R.id.weibodetailFrom));
        WeiboDetailPageActivity.setSendTimeView(weibodetailpageactivity,
                (TextView) findViewById(R.id.weibodetailSendTime));
        WeiboDetailPageActivity.setCommentListView(weibodetailpageactivity,
                (MyListView) findViewById(R.id.comment_list));
        // A 1-pixel divider between comment rows.
        WeiboDetailPageActivity.getCommentListView(weibodetailpageactivity).setDividerHeight(1);
        // initView runs before leftLayout, titlebar, btn_left and btn_menu are used.
        weibodetailpageactivity.initView();
        weibodetailpageactivity.leftLayout.setVisibility(View.VISIBLE);
        weibodetailpageactivity.titlebar.setVisibility(View.VISIBLE);
        // The left button becomes a back button, and its click goes to
        // WeiboDetailCloseClickListener.
        weibodetailpageactivity.btn_left
                .setImageDrawable(getResources().getDrawable(
                        R.drawable.back_left_button_bg));
        weibodetailpageactivity.btn_left
                .setOnClickListener(new WeiboDetailCloseClickListener(this,
                        weibodetailpageactivity));
        // Menu clicks and title bar touches go to their own listeners, each holding this layout
        // and the activity.
        weibodetailpageactivity.btn_menu
                .setOnClickListener(new WeiboMenuClickListener(this,
                        weibodetailpageactivity));
        weibodetailpageactivity.titlebar
                .setOnTouchListener(new WeiboTitleTouchListener(this,
                        weibodetailpageactivity));
        // The scroll view gets its own touch listener as well.
        WeiboDetailPageActivity.getScrollView(weibodetailpageactivity).setOnTouchListener(
                new WeiboScrollTouchListener(this,
                        weibodetailpageactivity));
        // The dialog is created here, before anything calls getProgressDialog. ShowCommentsRunnable
        // and MoreCommentsClickListener both show it later.
        WeiboDetailPageActivity.setProgressDialog(weibodetailpageactivity, new ProgressDialog(
                weibodetailpageactivity));
        // A spinner with no percentage.
        WeiboDetailPageActivity.getProgressDialog(weibodetailpageactivity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        WeiboDetailPageActivity.getProgressDialog(weibodetailpageactivity).setMessage(
                weibodetailpageactivity.getString(
                        R.string.connect_to_server));
        // Back or a tap outside can dismiss the dialog; no cancel listener is set, so dismissing
        // it does not touch the load thread.
        WeiboDetailPageActivity.getProgressDialog(weibodetailpageactivity).setCancelable(true);
        WeiboDetailPageActivity.getProgressDialog(weibodetailpageactivity)
                .setCanceledOnTouchOutside(true);
        // The dialog is shown before the thread starts, so it is up while the first load runs.
        WeiboDetailPageActivity.getProgressDialog(weibodetailpageactivity).show();
        // The load task runs on its own thread, and the constructor returns as soon as that thread
        // is started.
        Thread thread = new Thread(
                WeiboDetailPageActivity.getLoadTask(weibodetailpageactivity));
        thread.start();
    }

    /**
     * WeiboDetailPageActivity 对象
     */
    final WeiboDetailPageActivity activity;
}
