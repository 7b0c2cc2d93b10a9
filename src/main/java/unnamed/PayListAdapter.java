/*
 * Adapter that shows PaylistActivity's payItems as rows. It holds the same ArrayList object, so
 * changes the activity makes show up on the next redraw. Each row is inflated fresh from pay_item.
 * The logo is found by drawable name, the name text is set, and a PayItemClickListener gets the
 * row position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1584647.PaylistActivity;
import cn.ralrotra.client1584647.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
	final PaylistActivity activity;
	/**
	 * Raw list whose elements are cast to PayItem in getView, so it must hold only PayItem
	 * objects.
	 */
	ArrayList items;	
	Context context;
	private LayoutInflater inflater;

	public PayListAdapter(PaylistActivity paylistactivity,
			Context context) {
		activity = paylistactivity;
		items = paylistactivity.payItems;
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids change when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// convertView is not reused, so every call builds a new row.
		View payitemview = inflater.inflate(R.layout.pay_item, null);
		ImageView logoImageView = (ImageView) payitemview
				.findViewById(R.id.f_paylist_item_logo);
		TextView nameTextView = (TextView) payitemview
				.findViewById(R.id.f_paylist_item_paystyle);

		// The drawable name is "paylogo_" plus logoId; for example logoId 1 looks up "paylogo_1".
		// PayItem's constructor always sets 1, so every row resolves that one name. getIdentifier
		// returns 0 when no such drawable exists.
		logoImageView.setImageResource(activity.getResources().getIdentifier(
				"paylogo_"+((PayItem)items.get(position)).logoId,"drawable", activity.getPackageName()));
		nameTextView.setText(((PayItem) items.get(position)).name);

		// The position passed here is how the click handler knows which item was chosen.
		payitemview.setOnClickListener(new PayItemClickListener(this, position));
		return payitemview;
	}
}
