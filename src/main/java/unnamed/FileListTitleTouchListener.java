/*
 * Hides the file browser's menu bar whenever the title bar is touched. Returning false leaves the
 * touch unconsumed, so normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;

final class FileListTitleTouchListener implements View.OnTouchListener{
	private FileListLayout layout;
	FileListTitleTouchListener(FileListLayout filelistlayout,FileListActivity activity)
	{
		super();
		layout=filelistlayout;
	}		
	public final boolean onTouch(View v, MotionEvent event) 
	{
		layout.activity.menuBar.hide();
		return false;
	}
}
