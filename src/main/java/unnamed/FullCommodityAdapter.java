/*
 * Turns each entry of the activity's commodity list, taken once in the constructor, into a row. A
 * see-more entry gets a sync icon and possibly a click listener instead of an image download.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

/**
 * Commodity rows of the full list: picture and title; a tap opens the commodity's action. The
 * see-more row loads the next page when tapped, unless a load is running.
 */
public final class FullCommodityAdapter extends BaseAdapter {
	final CListFullActivity activity;
	ArrayList items;
	private Context context;
	private LayoutInflater inflater;

	public FullCommodityAdapter(CListFullActivity activity, Context context) {
		this.activity = activity;
		items = CListFullActivity.getCommodities(activity);
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// convertView is ignored, so every call inflates a new row and attaches new listeners.
		View view = inflater.inflate(R.layout.listitem_full, null);
		ImageView icon = (ImageView)view.findViewById(R.id.categoryButton);
		((TextView)view.findViewById(R.id.categoryTitle)).setText(Html.fromHtml(item.title));
		view.findViewById(R.id.categoryHistoryTitle).setVisibility(View.GONE);
		if (item instanceof FullMoreCommodityItem) {
			icon.setImageResource(R.drawable.ic_launcher_sync_small);
			// loading is read when the row is built, so a see-more row built during a load stays
			// without a listener until getView runs for it again.
			if (!activity.loading)
				view.setOnClickListener(new MoreCommodityClickListener(activity));
			return view;
		}
		// An empty imageUrl skips the download; otherwise the size slot is filled with 40dp
		// converted to pixels for both width and height.
		if (!item.imageUrl.equals(""))
			activity.imageDownload.download(context, Dialogs.buildImageUrl(context, item.imageUrl, DensityUtil.dipToPx(context, 40), DensityUtil.dipToPx(context, 40)), icon, activity.graybmp, 0, 0, null, 0);
		view.setOnClickListener(new OpenActionClickListener(activity, item.action));
		return view;
	}
}
