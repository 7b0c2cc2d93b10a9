/*
 * Hides the menu and opens the card's repost image in ImageViewDialogActivity, passing
 * repost.image as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.ImageViewDialogActivity;

final class OpenImageClickListener implements View.OnClickListener {	
	private FullListAdapter adapter;
	private Category item;

	OpenImageClickListener(FullListAdapter fullListAdapter, Category category){
		super();
		adapter = fullListAdapter;
		item = category;
	}

	public final void onClick(View v){
		CListFullActivity.hideMenu(adapter.activity);
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		// FullListAdapter attaches this only when repost is non-null and repost.image is
		// non-empty.
		intent.putExtra("SourceID", item.card.content.repost.image);
		adapter.activity.startActivity(intent);
	}
}
