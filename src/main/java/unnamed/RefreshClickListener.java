/*
 * Refresh item for the image viewer menu: each click builds a new ImageDownloadTask for the
 * activity's current image source and starts it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.ImageViewerActivity;

final class RefreshClickListener implements View.OnClickListener{
	private MainMenuAdapter adapter;
	RefreshClickListener(unnamed.MainMenuAdapter mainmenuadapter)
	{ 
		super();
		this.adapter = mainmenuadapter;
	}
	public final void onClick(View v) 
	{
		//启动异步任务进行刷新
		ImageDownloadTask task=new ImageDownloadTask(adapter.activity,ImageViewerActivity.getImageSource(adapter.activity));
		task.execute();
	}
}
