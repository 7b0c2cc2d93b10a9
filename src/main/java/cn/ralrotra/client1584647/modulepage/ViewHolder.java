/*
 * Caches the views of one TxtImageCItemAdapter row for reuse; divider is assigned only when the
 * module style shows one.
 */
package cn.ralrotra.client1584647.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView adddate;
    ImageView imgview;
    TextView summary;
    TextView title;
    View divider;
    final TxtImageCItemAdapter adapter;

    ViewHolder(TxtImageCItemAdapter adapter) {
        this.adapter = adapter;
    }
}
