package cn.ralrotra.client1584647.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The module page's carousel. next() and previous() are called from the carousel threads, so the
 * step is posted to the UI thread. The step selects the neighbour without the fling animation.
 */
public class MyGallery extends Gallery {

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void next() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() < getCount() - 1)
					setSelection(getSelectedItemPosition() + 1);
			}
		});
	}

	public void previous() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() > 0)
					setSelection(getSelectedItemPosition() - 1);
			}
		});
	}
}
