/*
 * Hides the menu and opens the row's imageSource in ImageViewerActivity; FullListAdapter attaches
 * it only when imageSource is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.ImageViewerActivity;

final class OpenImageViewerClickListener implements View.OnClickListener {
	private FullListAdapter adapter;
	private Category item;

	OpenImageViewerClickListener(FullListAdapter fullListAdapter, Category category){
		super();
		adapter = fullListAdapter;
		item = category;
	}

	public final void onClick(View v){
		CListFullActivity.hideMenu(adapter.activity);
		Intent intent = new Intent(adapter.activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", item.imageSource);
		adapter.activity.startActivity(intent);
	}
}
