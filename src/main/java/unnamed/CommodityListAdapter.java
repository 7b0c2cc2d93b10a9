/*
 * Adapter that shows the detail page's related commodities as rows with an icon and a title,
 * reading from the activity's items list. Each row is inflated once and reused through a holder
 * kept in its tag. Its icon is fetched through the activity's image downloader with the activity's
 * gray bitmap as placeholder, and a click launches that item's action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.CommodityDetailPageActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

public final class CommodityListAdapter extends BaseAdapter {
	Context context;
	final CommodityDetailPageActivity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	public CommodityListAdapter(CommodityDetailPageActivity activity,
			Context ctx) {
		this.activity = activity;
		context = ctx;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Keeps a reference to the activity's list, so items added to it later show after
		// notifyDataSetChanged, but a new list assigned to activity.items is not seen.
		items = activity.items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CommodityHolder holder;
		CommodityItem item = (CommodityItem) items.get(position);
		// A null entry yields convertView unchanged, which is null when no view is being recycled.
		if (item == null) {
			return convertView;
		}
		// A recycled view without a holder tag is treated as new and inflated again.
		if (convertView == null || convertView.getTag() == null) {
			holder = new CommodityHolder(this, (byte) 0);
			convertView = inflater.inflate(R.layout.commodity_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (CommodityHolder) convertView.getTag();
		}
		// Recycled rows keep their old icon and text, so empty values clear them explicitly.
		if (!item.imageUrl.equals("")) {
			int iconSizeNormal = DensityUtil.dipToPx(context, 96.0F);
			activity.imageDownload.download(context, Dialogs.buildImageUrl(
					context, item.imageUrl, iconSizeNormal, iconSizeNormal),
					holder.icon, activity.graybmp, 0, 0, null, 0);
		} else {
			holder.icon.setImageDrawable(null);
		}
		if (!item.title.equals("")) {
			holder.title.setText(item.title);
		} else {
			holder.title.setText("");
		}
		// The listener is rebuilt on every bind so a recycled row launches the item it now shows.
		convertView.setOnClickListener(new RelatedCommodityClickListener(this, item));
		return convertView;
	}

}
