/*
 * Used in inner mode, it hides the static ContentActivityGroup menu bar, keeps no references, and
 * returns false so the list still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.FileListActivity;

//触摸列表时收起菜单
final class ListTouchListener implements View.OnTouchListener{
	ListTouchListener(FileListLayout filelistlayout,FileListActivity activity)
	{ }
	public final boolean onTouch(View v, MotionEvent event) 
	{	
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
