package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.CListActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

/**
 * Rows of the simple list's categories: icon, title and history title; the see-more row last while
 * pages remain (scrolling to it loads the next page).
 */
public final class CategoryListAdapter extends BaseAdapter {
	final CListActivity activity;
	/**
	 * Shared with the activity; the list update reassigns it and then calls notifyDataSetChanged.
	 */
	ArrayList items;
	private Context context;
	private LayoutInflater inflater;

	public CategoryListAdapter(CListActivity activity, Context context) {
		this.activity = activity;
		items = CListActivity.getCategories(activity);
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
		Category item = (Category)items.get(position);
		// Rows are inflated new, so a see-more row turned into a spinner is never reused.
		View view = inflater.inflate(R.layout.listitem_full, null);
		ImageView icon = (ImageView)view.findViewById(R.id.categoryButton);
		TextView title = (TextView)view.findViewById(R.id.categoryTitle);
		TextView historyTitle = (TextView)view.findViewById(R.id.categoryHistoryTitle);
		title.setText(Html.fromHtml(item.title));
		if (item instanceof MoreCategoryItem) {
			icon.setImageResource(R.drawable.ic_launcher_sync_small);
			historyTitle.setVisibility(View.GONE);
			return view;
		}
		if (!item.iconUrl.equals(""))
			activity.imageDownload.download(context, Dialogs.buildImageUrl(context, item.iconUrl, DensityUtil.dipToPx(context, 40), DensityUtil.dipToPx(context, 40)), icon, activity.graybmp, 0, 0, null, 0);
		if (!item.historyTitle.equals(""))
			historyTitle.setText(Html.fromHtml(item.historyTitle));
		else
			historyTitle.setVisibility(View.GONE);
		view.setOnClickListener(new OpenActionClickListener(activity, item.defaultAction()));
		return view;
	}
}
