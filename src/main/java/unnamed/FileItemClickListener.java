/*
 * Click handler for one row of the file list, bound to that row's position. Row 0 moves to the
 * parent of the path stored there, a directory row opens that directory, and a file row shows a
 * confirm dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1584647.FileListActivity;
import cn.ralrotra.client1584647.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener
{
	private int position;
	final FileListAdapter adapter;
	/**
	 * pos is the adapter row index and indexes FileListActivity's path list directly.
	 */
	FileItemClickListener(FileListAdapter fileListAdapter, int pos)
	{
		super();
		this.adapter = fileListAdapter;
		position = pos;
	}
	public final void onClick(View v) 
	{	
		String path;
		// Clicks on positions past the end of the activity's path list do nothing.
		if (FileListActivity.getFilePaths(adapter.activity).size()> this.position)
		{
			if (position == 0)//转到上一级文件夹
			{
				File file=new File((String)FileListActivity.getFilePaths(adapter.activity).get(position));
				// At the filesystem root getParent returns null, so clicking the up row there does
				// nothing.
				if (file.getParent() != null)
					FileListActivity.showDirectory(adapter.activity, file.getParent(), file.getParentFile().listFiles());				
			}
			else
			{
				//进入目录，否则弹出确认对话框
				File file = new File((String)FileListActivity.getFilePaths(adapter.activity).get(position));
				if (file.isDirectory())
				{
					FileListActivity.showDirectory(adapter.activity, file.getAbsolutePath(), file.listFiles());					
				}
				else
				{
					path = (String)FileListActivity.getFilePaths(adapter.activity).get(position);
					
					// A file click only asks for confirmation; the chosen path goes to
					// FileChoiceConfirmListener.
					AlertDialog.Builder ad = new AlertDialog.Builder(v.getContext()).setIcon(R.drawable.thumb).setTitle(R.string.quit_title).setMessage(R.string.file_deleteasklabel);
					ad.setPositiveButton(R.string.common_ok,new FileChoiceConfirmListener(this,path));//确定
					ad.setNegativeButton(R.string.common_cancel, new CancelDialogListener(this));//取消
					ad.show();
				}
			}
		}
		
	}
}
