package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.CListFullActivity;

/**
 * A touch on a card closes the menu; the card keeps its background.
 */
final class CardTouchListener implements View.OnTouchListener {
	private FullListAdapter adapter;

	CardTouchListener(FullListAdapter adapter) {
		this.adapter = adapter;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		CListFullActivity.hideMenu(adapter.activity);
		return false;
	}
}
