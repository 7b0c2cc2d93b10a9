/*
 * Menu button handler for the standalone file browser: each click toggles the activity's menu bar
 * between shown and hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;

final class FileListMenuClickListener implements View.OnClickListener{
	private FileListLayout layout;
	FileListMenuClickListener(FileListLayout filelistlayout,FileListActivity activity)
	{
		super();
		layout=filelistlayout;
	}	

	public final void onClick(View v) 
	{
		layout.activity.menuBar.toggle();
	}
}
