/*
 * Opens ImageViewDialogActivity when a post picture is tapped, putting the post's pictureId in the
 * SourceID extra and starting it from the adapter's context.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ImageViewDialogActivity;

import unnamed.FeedItem;

class WeiboWallPictureClick implements View.OnClickListener {
    final WeiboWallAdapter adapter;
    final FeedItem item;


    WeiboWallPictureClick(WeiboWallAdapter _adapter, FeedItem _item) {
        adapter = _adapter;
        item = _item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // item.source and its post must be non-null here.
        intent.putExtra("SourceID", item.source.post.pictureId);
        adapter.context.startActivity(intent);
    }
}
