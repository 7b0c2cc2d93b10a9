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

/**
 * Adapter for ZidList rows, including the trailing load-more row. items is the manager's own list
 * and is reassigned by AppendItemsRunnable.
 */
public final class ContentListAdapter
extends BaseAdapter
{
private int layoutId;
ArrayList items;
private LayoutInflater inflater;
Context context;
ZIDManage manage;

ContentListAdapter(ZIDManage zIDManage, Context context, ArrayList items)
{
this.manage=zIDManage;
this.items = items;
this.layoutId = R.layout.content_list;
this.context = context;
this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
}

@Override
public final int getCount()
{
return this.items.size();
}

@Override
public final Object getItem(int paramInt)
{
return this.items.get(paramInt);
}

@Override
public final long getItemId(int paramInt)
{
// Ids are positions, not stable item identities.
return paramInt;
}

@Override
public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
{
int i = this.layoutId;
View localView1;
// Recycled rows keep the state of earlier items, so each branch below has to set every view it
// relies on.
if (paramView == null)
localView1 = this.inflater.inflate(i, paramViewGroup, false);
else
localView1 = paramView;

ZidList localZidList = (ZidList)this.items.get(paramInt);
 
if (localZidList != null)
{
	TextView localTextView1;
	// Odd positions get the alternate background so that rows alternate.
	if (paramInt % 2 == 1)
		localView1.setBackgroundColor(localView1.getResources().getColor(2131230752));
	else
		localView1.setBackgroundColor(localView1.getResources().getColor(R.color.white));

	// A new listener is created on each bind so it carries the current position.
	localView1.setOnTouchListener(new ItemTouchListener(this, paramInt));
	if ((localZidList instanceof LoadMoreItem))
	{
		// While a page is loading the row is left as it is, so the loading indicator set by the
		// click stays visible.
		if (!((ZIDManage)this.context).loading)
		{
			localView1.findViewById(R.id.icon).setVisibility(8);
			localTextView1 = (TextView)localView1.findViewById(R.id.title);
			localTextView1.setVisibility(0);
			localTextView1.setText(localZidList.title);
			localTextView1.setMinLines(2);
			localView1.findViewById(R.id.content).setVisibility(8);
			localView1.findViewById(2131296421).setVisibility(8);
			localView1.setOnClickListener(new ZidLoadMoreClickListener(this));
		}
	}
	else
	{
		localView1.setClickable(true);
		localView1.setOnClickListener(new ZidInfoClickListener(this, localZidList));
		// A recycled load-more row has the icon and the button box hidden.
		localView1.findViewById(R.id.icon).setVisibility(0);
		localView1.findViewById(2131296421).setVisibility(0);

		Button button = (Button)localView1.findViewById(2131296422);
		String imgType = this.context.getString(R.string.gravityFsClientTag);
		String gravityClientTag = this.context.getString(R.string.gravityClientTag);
          // The brief/detail toggle button is shown only when both client tags are empty strings.
          if(imgType.equals("")&&gravityClientTag.equals(""))//判断是不是显示类型
          {
         	button.setVisibility(View.VISIBLE);
         	if (localZidList.added)
         	{
         		button.setText(R.string.brief);//简介
         	}
         	else
         	{
         		button.setText(R.string.detail);//详细
         	}   
            button.setOnClickListener(new ZidToggleClickListener(this, localZidList,button));
          }
          else{
          	button.setVisibility(View.GONE);
          }

		localView1.findViewById(R.id.loading).setVisibility(8);
		// The {0} placeholder in the icon URL is filled with a size, so a/{0}.png becomes
		// a/32x32.png. An empty URL skips the download and leaves the recycled icon in place.
		String str = localZidList.iconUrl.replace("{0}", "32x32");
		if (!str.equals(""))
		{
			ImageView localImageView = (ImageView)localView1.findViewById(R.id.icon);
			this.manage.imageDownload.download(this.context, str, localImageView, 0,0,null,0);
		}

		localTextView1 = (TextView)localView1.findViewById(R.id.title);
		localTextView1.setVisibility(0);
		localTextView1.setText(localZidList.title);
		localView1.findViewById(R.id.content).setVisibility(8);
		localTextView1.setMinLines(2);
	}
}
return localView1;
}

}
