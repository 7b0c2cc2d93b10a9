/*
 * Opens ImageViewDialogActivity when the reposted picture is tapped, putting the repost's imageId
 * in the SourceID extra and starting it from the adapter's context.
 */
package cn.ralrotra.client1584647.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.ImageViewDialogActivity;

import unnamed.FeedItem;

class WeiboWallRetweetPictureClick implements View.OnClickListener {
    final WeiboWallAdapter adapter;
    final FeedItem item;


    WeiboWallRetweetPictureClick(WeiboWallAdapter _adapter, FeedItem _item) {
        adapter = _adapter;
        item = _item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // item.source, its post and the post's reTweet must all be non-null here.
        intent.putExtra("SourceID", item.source.post.reTweet.imageId);
        adapter.context.startActivity(intent);
    }
}
