package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Highlights a ZID row while it is pressed and gives back its stripe colour afterwards.
 */
final class ItemTouchListener implements View.OnTouchListener {
	private ContentListAdapter adapter;
	private int position;

	ItemTouchListener(ContentListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.setBackgroundColor(view.getResources().getColor(R.color.pickrow));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			// The same stripe colour getView set for this position.
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(R.color.row_normal));
			else
				view.setBackgroundColor(view.getResources().getColor(R.color.white));
			break;
		default:
			break;
		}
		return false;
	}
}
