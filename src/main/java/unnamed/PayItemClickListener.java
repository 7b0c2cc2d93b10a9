package unnamed;

import android.view.View;

/**
 * Choosing a payment method requests an order for the screen's action with that method.
 */
final class PayItemClickListener implements View.OnClickListener {
	private PayListAdapter adapter;
	private int position;

	PayItemClickListener(PayListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// The pay type is the method's number, 1 for the only method.
		int payType = ((PayItem) adapter.items.get(position)).logoId;
		new PayTask(adapter.activity, adapter.activity.actionInfo, adapter.context, payType).execute();
	}
}
