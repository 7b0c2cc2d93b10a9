/*
 * Feeds the image-text grid with commodity cells from CListGridImgTxtActivity.getCommodityItems.
 * Each cell is a MyGridImageTextItem sized by activity.itemWidth and is reused when the grid
 * passes back a convertView. The click listener is replaced on every bind, so a recycled cell
 * opens its current item's action.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.ralrotra.client1584647.CListGridImgTxtActivity;
import cn.ralrotra.client1584647.component.MyGridImageTextItem;

import java.util.ArrayList;

/**
 * Cells of the image-text grid's commodities: picture and title; a tap closes the menu and opens the
 * item's action.
 */
public final class CommodityAdapter extends BaseAdapter {
	final CListGridImgTxtActivity activity;
	ArrayList items;
	private Context context;

	public CommodityAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		items = CListGridImgTxtActivity.getCommodityItems(activity);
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
		CommodityItem item = (CommodityItem)items.get(position);
		// The cast assumes every recycled cell is a MyGridImageTextItem, so this adapter should
		// only serve grids whose cells it created.
		MyGridImageTextItem cell = convertView == null ? new MyGridImageTextItem(context, activity.itemWidth) : (MyGridImageTextItem)convertView;
		// The picture is requested as an itemWidth-by-itemWidth square. Unlike the list adapters,
		// this adapter passes an empty imageUrl on instead of skipping it.
		activity.imageDownload.download(context, Dialogs.buildImageUrl(context, item.imageUrl, activity.itemWidth, activity.itemWidth), cell.image, activity.graybmp, 0, 0, null, 0);
		cell.text.setText(Html.fromHtml(item.title));
		cell.setOnClickListener(new ImgTxtCellClickListener(activity, item.action));
		return cell;
	}
}
