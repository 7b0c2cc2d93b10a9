/*
 * Supplies the rows of a list of FeedItem entries. Each item gets one of four row layouts chosen
 * by its target type, and a holder stored as the view's tag lets a recycled view be rebound
 * without new lookups. getViewTypeCount and getItemViewType must agree, because the list hands
 * back only a convertView of the same type, and that is why each case can cast its tag safely.
 * Every bound row also gets the module background, a stripe colour by position, and new touch and
 * click listeners. Pictures are requested through the page layout's image downloader.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1584647.R;

import unnamed.DensityUtil;
import unnamed.Dialogs;
import unnamed.FeedItem;
import unnamed.ModuleStyle;

/**
 * Rows of the weibo wall. The item's target type picks the row kind: 1 weibo post, 2 taobao
 * commodity, 3 forum post, any other a default row.
 */
class WeiboWallAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference and read live by getCount, getItem and getView, so whoever changes it must
     * call notifyDataSetChanged before the list redraws.
     */
    private ArrayList mData;
    ModuleStyle moduleStyle;
    Context context;
    final ModulePageLayout layout;
    /**
     * The pixel width for 64 dp, passed to Dialogs.squareUrl for every picture this adapter loads.
     */
    private int imageWidth;

    WeiboWallAdapter(ModulePageLayout layout1, Context context1, ArrayList arraylist, ModuleStyle modulestyle) {
        super();
        layout = layout1;
        mData = arraylist;
        context = context1;
        mInflater = (LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        moduleStyle = modulestyle;
        imageWidth = DensityUtil.dipToPx(context, 64F);
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot rather than a particular item once
        // the list changes.
        return i;
    }

    public int getViewTypeCount() {
        // One type per row kind: 0 default, 1 weibo, 2 taobao, 3 forum. getItemViewType must
        // return values from 0 to 3.
        return 4;
    }

    public int getItemViewType(int position) {
        int type = ((FeedItem) mData.get(position)).target.type;
        // Values outside 1 to 3, such as 0, 5 or -1, fall to 0, which keeps every type below
        // getViewTypeCount.
        return type >= 1 && type <= 3 ? type : 0;
    }

    public View getView(int position, View convertView, ViewGroup viewgroup) {
        FeedItem item = (FeedItem) mData.get(position);
        View itemView = convertView;
        switch (getItemViewType(position)) {
            case 1: {
                WeiboViewHolder holder;
                // A null convertView means a new row must be inflated; otherwise the view came
                // from this same case, so its tag is a WeiboViewHolder.
                if (itemView == null) {
                    itemView = mInflater.inflate(R.layout.modulepage_item_weibo, null);
                    holder = new WeiboViewHolder(this);
                    holder.Avatar = (ImageView) itemView.findViewById(R.id.weibo_avatar);
                    holder.Name = (TextView) itemView.findViewById(R.id.weibo_name);
                    holder.Content = (TextView) itemView.findViewById(R.id.weibo_content);
                    holder.Picture = (ImageView) itemView.findViewById(R.id.weibo_picture);
                    holder.CreateTime = (TextView) itemView.findViewById(R.id.weibo_createtime);
                    holder.CommentNumber = (TextView) itemView.findViewById(R.id.weibo_comments);
                    holder.ForwardNumber = (TextView) itemView.findViewById(R.id.weibo_forwards);
                    holder.reTweetlayout = (RelativeLayout) itemView.findViewById(R.id.weibo_retweet);
                    holder.reTweetName = (TextView) itemView.findViewById(R.id.weibo_retweet_name);
                    holder.reTweetContent = (TextView) itemView.findViewById(R.id.weibo_retweet_content);
                    holder.reTweetPicture = (ImageView) itemView.findViewById(R.id.weibo_retweet_picture);
                    itemView.setTag(holder);
                } else {
                    holder = (WeiboViewHolder) itemView.getTag();
                }
                // Every visible field is set again on each bind so that nothing from the recycled
                // row's previous item stays on screen.
                holder.Name.setText(Html.fromHtml(item.source.author.name));
                holder.Content.setText(Html.fromHtml(item.source.post.content));
                holder.CreateTime.setText(item.source.post.createTime);
                holder.CommentNumber.setText(item.source.post.commentCount);
                holder.ForwardNumber.setText(item.source.post.forwardCount);
                showImage(holder.Avatar, item.source.author.id);
                // Listeners are created on each bind so that they capture the current item rather
                // than the item the recycled view first showed.
                holder.Avatar.setOnClickListener(new WeiboWallAuthorPictureClick(this, item));
                // showImage returns false for an empty id, which hides the picture. The avatar
                // above ignores that result and stays visible.
                holder.Picture.setVisibility(showImage(holder.Picture, item.source.post.pictureId) ? View.VISIBLE : View.GONE);
                holder.Picture.setOnClickListener(new WeiboWallPictureClick(this, item));
                if (item.source.post.reTweet != null) {
                    holder.reTweetlayout.setVisibility(View.VISIBLE);
                    holder.reTweetName.setText(Html.fromHtml(item.source.post.reTweet.name));
                    holder.reTweetContent.setText(Html.fromHtml(item.source.post.reTweet.content));
                    holder.reTweetPicture.setVisibility(showImage(holder.reTweetPicture, item.source.post.reTweet.imageId) ? View.VISIBLE : View.GONE);
                    holder.reTweetPicture.setOnClickListener(new WeiboWallRetweetPictureClick(this, item));
                } else {
                    // Without a retweet the whole block is hidden; its inner views keep old text
                    // but are not shown.
                    holder.reTweetlayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                TaobaoViewHolder holder;
                if (itemView == null) {
                    // Type 2, type 3 and the default row share this layout but tag it with
                    // different holder classes. Separate view types keep a TaobaoViewHolder tag
                    // from ever reaching the ForumViewHolder cast, which would throw.
                    itemView = mInflater.inflate(R.layout.modulepage_item_textimagec, null);
                    holder = new TaobaoViewHolder(this);
                    holder.image = (ImageView) itemView.findViewById(R.id.textimgc_image);
                    holder.title = (TextView) itemView.findViewById(R.id.textimgc_title);
                    holder.summary = (TextView) itemView.findViewById(R.id.textimgc_summary);
                    itemView.setTag(holder);
                } else {
                    holder = (TaobaoViewHolder) itemView.getTag();
                }
                holder.title.setText(Html.fromHtml(item.title));
                holder.summary.setText(Html.fromHtml(item.summary));
                holder.image.setVisibility(showImage(holder.image, item.image) ? View.VISIBLE : View.GONE);
                break;
            }
            case 3: {
                ForumViewHolder holder;
                if (itemView == null) {
                    itemView = mInflater.inflate(R.layout.modulepage_item_textimagec, null);
                    holder = new ForumViewHolder(this);
                    holder.image = (ImageView) itemView.findViewById(R.id.textimgc_image);
                    holder.title = (TextView) itemView.findViewById(R.id.textimgc_title);
                    holder.content = (TextView) itemView.findViewById(R.id.textimgc_summary);
                    // Only the forum row binds the date view of the shared layout; the other two
                    // kinds leave it as inflated.
                    holder.date = (TextView) itemView.findViewById(R.id.textimgc_adddate);
                    itemView.setTag(holder);
                } else {
                    holder = (ForumViewHolder) itemView.getTag();
                }
                holder.title.setText(Html.fromHtml(item.title));
                holder.content.setText(Html.fromHtml(item.summary));
                holder.date.setText(item.date);
                holder.image.setVisibility(showImage(holder.image, item.image) ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                DefaultViewHolder holder;
                if (itemView == null) {
                    itemView = mInflater.inflate(R.layout.modulepage_item_textimagec, null);
                    holder = new DefaultViewHolder(this);
                    // The default row binds just image and title; the summary and date views keep
                    // whatever the layout gives them.
                    holder.image = (ImageView) itemView.findViewById(R.id.textimgc_image);
                    holder.title = (TextView) itemView.findViewById(R.id.textimgc_title);
                    itemView.setTag(holder);
                } else {
                    holder = (DefaultViewHolder) itemView.getTag();
                }
                holder.title.setText(Html.fromHtml(item.title));
                holder.image.setVisibility(showImage(holder.image, item.image) ? View.VISIBLE : View.GONE);
                break;
            }
        }
        // The row background follows the module style; 8 and 9 are stripes, as in the touch
        // listener that restores it.
        layout.setBGColor(itemView, moduleStyle.bgStyle);
        // These lines override setBGColor for the striped styles by position parity. For example,
        // with style 8, position 4 gets stripeEven8 and position 5 gets stripeOdd8.
        if (moduleStyle.bgStyle == 8)
            itemView.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.stripeEven8 : layout.colorSchema.stripeOdd8);
        else if (moduleStyle.bgStyle == 9)
            itemView.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.stripeEven9 : layout.colorSchema.stripeOdd9);
        // A new touch listener is set on each bind because a recycled view may now sit at another
        // position, and that listener uses the position to restore the matching stripe.
        itemView.setOnTouchListener(new WeiboWallTouchListener(this, position));
        itemView.setOnClickListener(new WeiboWallItemClick(this, item));
        return itemView;
    }

    /**
     * Loads the picture into the view; an empty URL loads nothing and returns false.
     */
    private boolean showImage(ImageView view, String url) {
        // The url must be non-null, since equals is called on it; only the empty string counts as
        // no picture.
        if (url.equals(""))
            return false;
        layout.imageDownloader.download(context, Dialogs.squareUrl(context, url, imageWidth), view, layout.graybmp, 0, 0, null, 0);
        // True only means a download was requested for the view, not that the image arrived.
        return true;
    }
}
