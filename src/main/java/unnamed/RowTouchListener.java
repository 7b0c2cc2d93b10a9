package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;
import cn.ralrotra.client1584647.R;

/**
 * A touch on a row closes the menu and highlights the row while pressed; release gives it back the
 * colour of its parity (odd maskLightAlpha, even maskAlpha).
 */
final class RowTouchListener implements View.OnTouchListener {
	private FullListAdapter adapter;
	private int position;

	RowTouchListener(FullListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		CListFullActivity.hideMenu(adapter.activity);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.selected));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.maskLightAlpha : R.color.maskAlpha));
		}
		return false;
	}
}
