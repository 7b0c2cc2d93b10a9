package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;

final class MenuClickListener4 implements View.OnClickListener{
	private FileListLayout layout;
	MenuClickListener4(FileListLayout filelistlayout,FileListActivity activity)
	{
		super();
		layout=filelistlayout;
	}	

	public final void onClick(View v) 
	{
		// Uses the activity's own menu bar, not the group-wide one.
		layout.activity.menuBar.toggle();
	}
}
