/*
 * Adapts a list of MenuEntry rows for OptionListActivity's list. getView reuses or inflates a row
 * view and sets its title. It also sets an icon chosen by row position and attaches a click
 * listener chosen by the entry's type, plus a touch listener for that position. getItemId returns
 * the entry's type rather than its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.OptionListActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
	final OptionListActivity activity;
	ArrayList items;
	private LayoutInflater inflater;

	public OptionListAdapter(OptionListActivity activity, Context context, ArrayList items)
	{
		super();
		this.items = new ArrayList();
		this.activity = activity;
		// The caller's list replaces the empty one set above and is held by reference, so later
		// changes to it are seen by getCount and getView.
		this.items = items;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	public final long getItemId(int position)
	{
		// Every element is assumed to be a MenuEntry; e.g. an entry of type 3 at position 0 yields
		// id 3.
		MenuEntry entry = (MenuEntry)items.get(position);
		return entry.type;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		MenuEntry entry = (MenuEntry)items.get(position);
		// A null entry skips all binding and returns convertView exactly as it was given.
		if(entry == null)
			return convertView;
		OptionItemHolder holder;
		// A recycled view is reused only if it carries an OptionItemHolder tag. Otherwise a new
		// row is inflated, and its title and icon views are cached in the tag for later reuse.
		if(convertView == null || convertView.getTag() == null)
		{
			holder = new OptionItemHolder(this);
			convertView = inflater.inflate(R.layout.optionlist_item, null);
			holder.title = (TextView)convertView.findViewById(R.id.item_title);
			holder.icon = (ImageView)convertView.findViewById(R.id.item_icon);
			convertView.setTag(holder);
		} else
		{
			holder = (OptionItemHolder)convertView.getTag();
		}
		holder.title.setText(entry.title);
		// The icon name comes from the position, not the type: row 2 asks
		// DensityUtil.getDrawableId for the drawable named icon_menu2.
		holder.icon.setImageResource(DensityUtil.getDrawableId(activity, (new StringBuilder("icon_menu")).append(position).toString()));
		// Types 1 to 6 each install their own click listener. Any other type sets none, so a
		// reused row keeps whatever click listener it already had.
		switch(entry.type)
		{
		case 1:
			convertView.setOnClickListener(new OptionMenuListener(this));
			break;

		case 2:
			convertView.setOnClickListener(new LocalSettingsMenuListener(this));
			break;

		case 3:
			convertView.setOnClickListener(new UpdateMenuListener(this));
			break;

		case 4:
			convertView.setOnClickListener(new ContactMenuListener(this));
			break;

		case 5:
			convertView.setOnClickListener(new AccountMenuListener(this));
			break;

		case 6:
			convertView.setOnClickListener(new HelpMenuListener(this));
			break;
		}
		// A new touch listener carrying the current position is attached on every bind, replacing
		// the one from the row's previous use.
		convertView.setOnTouchListener(new OptionItemTouchListener(this, position));
		activity.listView.setBackgroundResource(R.drawable.option_list_bg);
		return convertView;
	}
}
