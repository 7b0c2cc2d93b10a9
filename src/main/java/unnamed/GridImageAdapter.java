/*
 * Grid adapter over the activity's category list, showing each category as a square image cell.
 * Each bind fetches the category image sized to the column width and attaches a click listener
 * that launches the category's action.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.component.MyGridImageView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {
	final CListGridActivity activity;
	ArrayList items;
	private Context context;

	GridImageAdapter(CListGridActivity activity, Context context){
		this.activity = activity;
		// Shares the activity's category list; RefreshRunnable appends to it and notifies this
		// adapter when later pages load.
		items = CListGridActivity.getCategories(activity);
		this.context = context;
	}
	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		Category item = (Category) this.items.get(position);
		if (convertView == null) {
			if (item == null) {
				return null;
			}
			
			MyGridImageView imageView = new MyGridImageView(this.context, true);	
			imageView.setLayoutParams(new AbsListView.LayoutParams(this.activity.columnWidth, this.activity.columnWidth));
			
			imageView.setAdjustViewBounds(false);
			convertView = imageView;
		}
		
		MyGridImageView iv = (MyGridImageView) convertView;
		// The requested image is columnWidth in both width and height, matching the square cell
		// set when the view was created.
		this.activity.imageDownload.download(this.context, Dialogs.buildImageUrl(this.context, item.imageUrl, this.activity.columnWidth, this.activity.columnWidth), iv, this.activity.graybmp, 0, 0, null, 0);
		iv.setClickable(true);
		// A new listener on each bind ties a recycled cell to its current category.
		iv.setOnClickListener(new GridImageClickListener(this, item));
		return iv;
	}
}
