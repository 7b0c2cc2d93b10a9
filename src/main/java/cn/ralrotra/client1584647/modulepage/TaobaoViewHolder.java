/*
 * Caches the image, summary and title views of one list row, plus the WeiboWallAdapter passed to
 * its constructor.
 */
package cn.ralrotra.client1584647.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class TaobaoViewHolder {
    final WeiboWallAdapter adapter;
    ImageView image;
    TextView summary;
    TextView title;

    TaobaoViewHolder(WeiboWallAdapter _adapter) {
        adapter = _adapter;
    }
}
