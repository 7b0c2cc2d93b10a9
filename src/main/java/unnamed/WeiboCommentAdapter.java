/*
 * Feeds the comment list of the detail page. An entry with an empty label becomes a full comment
 * row, and a CommentHeaderItem with a label becomes a tappable "more" row. Comment rows reuse
 * views tagged with a CommentViewHolder. Avatar and name taps get their own listeners, and the
 * more row starts the next page load through MoreCommentsClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.WeiboDetailPageActivity;

import java.util.ArrayList;

/**
 * 微博评论列表数据适配器
 */
public final class WeiboCommentAdapter extends BaseAdapter {
    /**
     * WeiboDetailPageActivity object
     */
    final WeiboDetailPageActivity activity;

    /**
     * 上下文
     */
    Context context;

    /**
     * 评论信息列表
     */
    ArrayList comments;

    /**
     * inflater 对象
     */
    private LayoutInflater inflater;

    /**
     * @param weibodetailpageactivity Activity对象
     * @param mContext            Context对象
     * @param arraylist           评论信息
     */
    public WeiboCommentAdapter(WeiboDetailPageActivity weibodetailpageactivity,
                               Context mContext, ArrayList arraylist) {
        super();
        activity = weibodetailpageactivity;
        context = mContext;
        // The inflater comes from the given context, not from the activity.
        android.view.LayoutInflater layoutinflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = layoutinflater;
        // The list is held by reference, so the "more" item that ShowCommentsRunnable adds lands in
        // this same list.
        comments = arraylist;
    }

    public final int getCount() {
        return comments.size();
    }

    public final Object getItem(int i) {
        return comments.get(i);
    }

    /**
     * Every row reports id 0.
     */
    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        WeiboComment weibocomment = (WeiboComment) comments.get(i);
        // A null entry returns the passed view unchanged.
        if (weibocomment == null)
            return view;
        // An entry with a non-empty label that is not a CommentHeaderItem also returns the passed
        // view unchanged.
        if (weibocomment.label.equals("")) {
            CommentViewHolder commentviewholder;
            // Only a view tagged with a CommentViewHolder is reused. The more row sets no tag, so
            // a recycled more row is replaced by a fresh inflation.
            if (view != null && view.getTag() != null
                    && (view.getTag() instanceof CommentViewHolder)) {
                commentviewholder = (CommentViewHolder) view.getTag();
            } else {
                commentviewholder = new CommentViewHolder(this);
                view = inflater.inflate(
                        R.layout.weibodetaillayout, null);
                commentviewholder.avatar = (ImageView) view
                        .findViewById(R.id.weibodetailavatar);
                commentviewholder.name = (TextView) view
                        .findViewById(R.id.weibodetailname);
                commentviewholder.content = (TextView) view
                        .findViewById(R.id.weibodetailcontent);
                // The reload text belongs to the "more" row only.
                view.findViewById(R.id.weibodetailreload).setVisibility(View.GONE);
                view.setTag(commentviewholder);
            }
            // An empty avatar URL hides the image. Otherwise, 32 dp converted to pixels is used as
            // both dimensions of the requested image URL, graybmp goes to the downloader with it,
            // and a tap on the avatar is bound to this comment.
            if (!weibocomment.user.avatarUrl.equals("")) {
                commentviewholder.avatar.setVisibility(View.VISIBLE);
                int size = DensityUtil.dipToPx(context, 32F);
                activity.imageDownload.download(
                        context, Dialogs.buildImageUrl(context,
                                weibocomment.user.avatarUrl, size, size),
                        commentviewholder.avatar,
                        activity.graybmp, 0, 0, null, 0);
                commentviewholder.avatar.setOnClickListener(new AvatarClickListener(this,
                        weibocomment));
            } else {
                commentviewholder.avatar.setVisibility(View.GONE);
            }
            // Each shown part is set VISIBLE explicitly because a reused view may have had it
            // hidden for an earlier comment.
            if (!weibocomment.user.name.equals("")) {
                commentviewholder.name.setVisibility(View.VISIBLE);
                commentviewholder.name.setText(weibocomment.user.name);
                commentviewholder.name.setOnClickListener(new NameClickListener(this,
                        weibocomment));
            } else {
                commentviewholder.name.setVisibility(View.GONE);
            }
            // Null or empty contents hide the text; otherwise showContent fills the text view from
            // the contents list.
            if (weibocomment.contents == null
                    || weibocomment.contents.size() == 0) {
                commentviewholder.content.setVisibility(View.GONE);
            } else {
                commentviewholder.content.setVisibility(View.VISIBLE);
                WeiboDetailPageActivity.showContent(activity,
                        weibocomment.contents, commentviewholder.content);
            }
        } else if (weibocomment instanceof CommentHeaderItem) {
            // The more row is inflated fresh on every call and shares the comment layout, showing
            // only the reload text, in btngray, with the label as its text.
            view = inflater.inflate(R.layout.weibodetaillayout, null);
            TextView textview = (TextView) view.findViewById(R.id.weibodetailreload);
            textview.setTextColor(activity.getResources().getColor(R.color.btngray));
            textview.setVisibility(View.VISIBLE);
            view.findViewById(R.id.weibodetailavatar).setVisibility(View.GONE);
            view.findViewById(R.id.weibodetailname).setVisibility(View.GONE);
            view.findViewById(R.id.weibodetailcontent).setVisibility(View.GONE);
            textview.setText(weibocomment.label);
            // The whole row is clickable, not just the text.
            view.setOnClickListener(new MoreCommentsClickListener(this));
        }
        return view;
    }
}
