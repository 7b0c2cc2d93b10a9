/*
 * Adapter for the image viewer's menu, where each item is an ActionInfo whose type chooses the
 * row's icon, label and click handler. Rows are reused through a MenuItemHolder stored as the view
 * tag, so the icon and text views are looked up only when a row is first inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.ImageViewerActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

public final class MainMenuAdapter extends BaseAdapter {
	final ImageViewerActivity activity;
	private LayoutInflater inflater;
	private ArrayList items;
	Context context;
	
	public MainMenuAdapter(ImageViewerActivity activity, Context context, ArrayList arrayMenu) {
		this.activity = activity;
		this.context = context;
		this.items = arrayMenu;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		MenuItemHolder holder = null;
		// A fresh row is inflated when there is no view, no tag, or a tag of another type, so a
		// recycled view from elsewhere is never cast wrongly.
		if ((view == null) || (view.getTag() == null) || !(view.getTag() instanceof MenuItemHolder)) {
			holder = new MenuItemHolder(this);
			view = inflater.inflate(R.layout.menu_items, null);
			holder.icon = (ImageView) view.findViewById(R.id.items_icon);
			holder.text = (TextView) view.findViewById(R.id.items_text);
			view.setTag(holder);
		}
		else {
			holder = (MenuItemHolder) view.getTag();
		}
		final ActionInfo action = (ActionInfo)items.get(position);
		// Only types 100 and 105 set up the row; any other type leaves the icon, text and click
		// listener from whatever the view last showed.
		switch (action.type) {
		case 100:
			holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.showmain));
			holder.text.setText(activity.getResources().getString(R.string.goback));
			view.setOnClickListener(new OpenMainClickListener(this));
			break;
		case 105:
			holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.refresh));
			holder.text.setText(activity.getResources().getString(R.string.main_refresh));
			view.setOnClickListener(new	RefreshClickListener(this));
			break;
		}
		return view;
	}
	
}
