/*
 * Holds the image and title views of one list row, plus the WeiboWallAdapter passed at
 * construction.
 */
package cn.ralrotra.client1584647.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class DefaultViewHolder {
    final WeiboWallAdapter adapter;
    ImageView image;
    TextView title;

    DefaultViewHolder(WeiboWallAdapter _adapter) {
        adapter = _adapter;
    }
}
