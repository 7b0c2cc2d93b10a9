/*
 * Binds the manager's item list to rows inflated from content_list, alternating the row
 * backgrounds. Ordinary entries get a click listener that opens the item, an icon fetched through
 * the manager's image downloader, a title and, when both client tag strings are empty, a toggle
 * button. A trailing LoadMoreItem becomes a plain title row whose click starts loading the next
 * page. Every row also gets an ItemTouchListener carrying its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.R;
import cn.ralrotra.client1584647.ZIDManage;

import java.util.ArrayList;

public final class ContentListAdapter
extends BaseAdapter
{
private int layoutId;
/**
 * AppendItemsRunnable replaces and refreshes this list; its entries must be ZidList instances or
 * null.
 */
ArrayList items;
private LayoutInflater inflater;
/**
 * Must be the ZIDManage activity itself, because load-more rows cast it to read the loading flag.
 */
Context context;
ZIDManage manage;

ContentListAdapter(ZIDManage zIDManage, Context context, ArrayList items)
{
this.manage=zIDManage;
this.items = items;
this.layoutId = R.layout.content_list;
this.context = context;
this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
}

@Override
public final int getCount()
{
return this.items.size();
}

@Override
public final Object getItem(int position)
{
return this.items.get(position);
}

@Override
public final long getItemId(int position)
{
// Ids are just positions, so they change when the list changes.
return position;
}

@Override
public final View getView(int position, View convertView, ViewGroup parent)
{
View view;
// A recycled view keeps its old visibility settings, so each branch below resets the ones it
// relies on.
if (convertView == null)
view = this.inflater.inflate(this.layoutId, parent, false);
else
view = convertView;

ZidList item = (ZidList)this.items.get(position);
 
if (item != null)
{
	TextView title;
	// Odd positions get row_normal and even ones white, e.g. rows 0, 1 and 2 are white, row_normal
	// and white.
	if (position % 2 == 1)
		view.setBackgroundColor(view.getResources().getColor(R.color.row_normal));
	else
		view.setBackgroundColor(view.getResources().getColor(R.color.white));

	view.setOnTouchListener(new ItemTouchListener(this, position));
	if ((item instanceof LoadMoreItem))
	{
		// While the manager is loading, the row is not rebound, so a view that
		// ZidLoadMoreClickListener left showing its spinner keeps it.
		if (!((ZIDManage)this.context).loading)
		{
			view.findViewById(R.id.icon).setVisibility(View.GONE);
			title = (TextView)view.findViewById(R.id.title);
			title.setVisibility(View.VISIBLE);
			title.setText(item.title);
			title.setMinLines(2);
			view.findViewById(R.id.content).setVisibility(View.GONE);
			view.findViewById(R.id.buttonLayout).setVisibility(View.GONE);
			view.setOnClickListener(new ZidLoadMoreClickListener(this));
		}
	}
	else
	{
		view.setClickable(true);
		view.setOnClickListener(new ZidInfoClickListener(this, item));
		// A recycled load-more row has the icon and the button box hidden.
		view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
		view.findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);

		Button button = (Button)view.findViewById(R.id.button);
		String gravityFsClientTag = this.context.getString(R.string.gravityFsClientTag);
		String gravityClientTag = this.context.getString(R.string.gravityClientTag);
          if(gravityFsClientTag.equals("")&&gravityClientTag.equals(""))//判断是不是显示类型
          {
         	button.setVisibility(View.VISIBLE);
         	// The label follows the item's added flag, and ZidToggleClickListener is given the
         	// button so it can update that label.
         	if (item.added)
         	{
         		button.setText(R.string.brief);//简介
         	}
         	else
         	{
         		button.setText(R.string.detail);//详细
         	}   
            button.setOnClickListener(new ZidToggleClickListener(this, item,button));
          }
          else{
          	button.setVisibility(View.GONE);
          }

		// Hides the spinner in case this view last served as a load-more row.
		view.findViewById(R.id.loading).setVisibility(View.GONE);
		// Turns "a/{0}/b" into "a/32x32/b"; if the result is empty the download is skipped and the
		// icon keeps its current image.
		String iconUrl = item.iconUrl.replace("{0}", "32x32");
		if (!iconUrl.equals(""))
		{
			ImageView icon = (ImageView)view.findViewById(R.id.icon);
			this.manage.imageDownload.download(this.context, iconUrl, icon, 0,0,null,0);
		}

		title = (TextView)view.findViewById(R.id.title);
		title.setVisibility(View.VISIBLE);
		title.setText(item.title);
		view.findViewById(R.id.content).setVisibility(View.GONE);
		title.setMinLines(2);
	}
}
return view;
}

}
