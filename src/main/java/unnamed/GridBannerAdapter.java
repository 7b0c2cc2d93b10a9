/*
 * Grid adapter over the activity's commodity list, showing each item as a square image cell. Each
 * bind fetches the item's image at the activity's column width and attaches a click listener that
 * reloads the grid for that item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.component.MyGridImageView;

import java.util.ArrayList;

public final class GridBannerAdapter extends BaseAdapter {
	final CListGridActivity activity;
	ArrayList items;
	private Context context;

	GridBannerAdapter(CListGridActivity activity, Context context){
		this.activity = activity;
		// Takes the activity's own commodity list; RefreshRunnable later points this field at the
		// same list again and calls notifyDataSetChanged.
		items = CListGridActivity.getCommodities(activity);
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
		MyGridImageView imageView = null;
		if (convertView == null) {
			CommodityItem item = (CommodityItem) this.items.get(position);
			if (item == null) {
				return null;
			}
			
			imageView = new MyGridImageView(this.context, true);	
			// Cells are square, columnWidth on each side, matching the column width GridLayout
			// sets on the GridView.
			imageView.setLayoutParams(new AbsListView.LayoutParams(this.activity.columnWidth, this.activity.columnWidth));
			
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
			convertView = imageView;
		}else{
			imageView = (MyGridImageView) convertView;
		}
		CommodityItem item = (CommodityItem) this.items.get(position);
		// Runs on every bind, recycled views included, so a reused cell is pointed at this
		// position's image.
		this.activity.imageDownload.download(this.context, Dialogs.squareUrl(this.context, item.imageUrl, this.activity.columnWidth), imageView, activity.graybmp, 0, 0, null, 0);
		imageView.setClickable(true);
		imageView.setOnClickListener(new GridBannerClickListener(this, item));
		return imageView;
	}
}
