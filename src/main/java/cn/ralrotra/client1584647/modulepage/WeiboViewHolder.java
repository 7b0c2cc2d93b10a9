/*
 * Caches the views of one post row: author avatar and name, text, time, comment and forward
 * counts, picture, and a nested layout holding the reposted content's name, text and picture.
 */
package cn.ralrotra.client1584647.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboViewHolder {
    final WeiboWallAdapter adapter;
    ImageView Avatar;
    TextView CommentNumber;
    TextView Content;
    TextView CreateTime;
    TextView ForwardNumber;
    TextView Name;
    ImageView Picture;
    TextView reTweetContent;
    TextView reTweetName;
    ImageView reTweetPicture;
    RelativeLayout reTweetlayout;

    WeiboViewHolder(WeiboWallAdapter _adapter) {
        adapter = _adapter;
    }
}
