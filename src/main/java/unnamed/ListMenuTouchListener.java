/*
 * Used in standalone mode, it reaches the menu bar through the layout's activity. It returns false
 * so the list's own touch handling, including scrolling and clicks, still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;

//触摸列表时收起菜单
final class ListMenuTouchListener implements View.OnTouchListener
{
	private FileListLayout layout;
	ListMenuTouchListener(FileListLayout filelistlayout,FileListActivity activity)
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
