package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.R;

/**
 * Highlights a file row while it is pressed and gives it back its stripe colour afterwards; the
 * touch is not consumed, so the row's click still fires.
 */
final class FileRowTouchListener implements View.OnTouchListener {
	private FileListAdapter adapter;
	private int position;

	FileRowTouchListener(FileListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundColor(v.getResources().getColor(R.color.selected));
		else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			// The same parity as FileListAdapter's stripes.
			if (position % 2 == 1)
				v.setBackgroundColor(v.getResources().getColor(R.color.listrow2));
			else
				v.setBackgroundColor(v.getResources().getColor(R.color.listrow1));
		}
		return false;
	}
}
