/*
 * Returns false after hiding the image viewer's main menu, so the touched view still receives and
 * processes the same event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ImageViewerActivity;

//触摸时收起菜单
public final class ImageViewerTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	public ImageViewerTouchListener(ImageViewerActivity activity)
	{
		super();
		this.activity=activity;
	}
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.activity.mainMenu.hide();
		return false;
	}
	
}
