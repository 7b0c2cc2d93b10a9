/*
 * Hides the menu and opens the card's own image in ImageViewDialogActivity, passing content.image
 * as SourceID.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.ImageViewDialogActivity;

final class OpenImageSourceClickListener implements View.OnClickListener {
	private FullListAdapter adapter;
	private Category item;

	OpenImageSourceClickListener(FullListAdapter fullListAdapter, Category category){
		super();
		adapter = fullListAdapter;
		item = category;
	}

	@Override
	public final void onClick(View view) {
		CListFullActivity.hideMenu(adapter.activity);
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		// FullListAdapter attaches this only when the card has no repost and a non-empty image.
		intent.putExtra("SourceID", item.card.content.image);
		adapter.activity.startActivity(intent);
	}
}
