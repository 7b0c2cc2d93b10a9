/*
 * Back button of the file list; the activity argument is unused, so the listener reaches the
 * activity through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;

final class FileListBackClickListener implements View.OnClickListener{
	private FileListLayout layout;
	FileListBackClickListener(FileListLayout layout,FileListActivity activity)
	{
		super();
		this.layout=layout;
	}

	public final void onClick(View v) 
	{
		// Closes only this file list activity.
		layout.activity.finish();
	}
}
