/*
 * Caches the title, content, date and image views of one list row, plus the WeiboWallAdapter it
 * was given.
 */
package cn.ralrotra.client1584647.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ForumViewHolder {
    final WeiboWallAdapter adapter;
    TextView content;
    TextView date;
    ImageView image;
    TextView title;

    ForumViewHolder(WeiboWallAdapter _adapter) {
        adapter = _adapter;
    }
}
