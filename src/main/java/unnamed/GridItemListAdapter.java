/*
 * List adapter for the grid activity's menu of actions: each row is a text label, an optional icon
 * and a click listener that switches the activity to that action. Rows are recycled through a view
 * holder kept in the row's tag, and the row at the activity's selected position is drawn in the
 * selected colour.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.CListGridActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

/**
 * 栏目适配器
 */
public final class GridItemListAdapter extends BaseAdapter {
	final CListGridActivity activity;
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;
	
	public GridItemListAdapter(CListGridActivity activity, Context context, ArrayList items){
		this.activity = activity;
		this.context = context;
		this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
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
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		final ActionInfo item = (ActionInfo)items.get(position);
		// A null entry returns the recycled view unchanged, which may itself be null.
		if (item == null) return convertView;
		
		GridItemViewHolder holder = null;
		// A recycled view with no holder tag is treated like no view and inflated again.
		if(convertView==null || convertView.getTag()==null){
			holder = new GridItemViewHolder(this);
			 
			convertView = inflater.inflate(R.layout.grid_menu_list_item, null);
			holder.text = (TextView) convertView.findViewById(R.id.text);
			holder.icon = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
		}else{
			holder = (GridItemViewHolder) convertView.getTag();
		}
		
		// Colour is set on every bind, in both branches, so a recycled row never keeps the
		// selected colour from another position.
		if (CListGridActivity.getSelectedPosition(activity) == position){
			holder.text.setTextColor(activity.getResources().getColor(R.color.menu_item_selected_color));
		}else{
			holder.text.setTextColor(activity.getResources().getColor(R.color.text_read));
		}
		// Only types 10 and 11 have an icon. Other types clear a recycled row's icon.
		if (item.type == 10){
			holder.icon.setImageResource(R.drawable.icon_consult);
		}else if (item.type == 11){
			holder.icon.setImageResource(R.drawable.icon_information);
		}else{
			holder.icon.setImageDrawable(null);
		}
		holder.text.setText(item.title);
		// The listener sits on the text, not the whole row, and is replaced on each bind so it
		// points at this position's action.
		holder.text.setOnClickListener(new GridItemClickListener(this, item));
		return convertView;
	}
}
