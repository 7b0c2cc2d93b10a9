/*
 * On every touch it hides the image viewer's main menu. On press or release it also gives the
 * touched view focus if the view lacks it. Returning false leaves the event to the view's own
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	public ImageViewerFocusTouchListener(ImageViewerActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		this.activity.mainMenu.hide();
		switch (event.getAction()) 
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) 
			{
				v.requestFocus();
			}
			break;
		}
		return false;
	}

}
