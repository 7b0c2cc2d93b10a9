/*
 * Builds the file browser screen by inflating the filemenu layout into itself. It stores the
 * "InnerMode" intent extra (default false) on the activity and wires touch and click handlers
 * according to that mode. In inner mode, touching the list only hides the shared
 * ContentActivityGroup menu bar. Otherwise the activity's own title bar, back button and menu
 * button are shown and wired. Both paths end by setting the activity's menu adapter and listing
 * the filesystem root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1584647.ContentActivityGroup;
import cn.ralrotra.client1584647.FileListActivity;
import cn.ralrotra.client1584647.R;

import java.io.File;

public final class FileListLayout extends RelativeLayout {
	final FileListActivity activity;
	
	public FileListLayout(FileListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.filemenu, this);
		FileListActivity.setInnerMode(activity,activity.getIntent().getBooleanExtra("InnerMode", false));
		activity.fileListView = (ListView) findViewById(R.id.file_listview);
		
		if (FileListActivity.isInnerMode(activity))
		{
			activity.fileListView.setOnTouchListener(new ListTouchListener(this,activity));
			ContentActivityGroup.menuBar.setlistAdapter(activity,null);
		}
		else
		{
			// initView is called before leftLayout, titlebar and the buttons are used.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_btn));
			activity.btn_left.setOnClickListener(new FileListBackClickListener(this,activity));
			activity.btn_menu.setOnClickListener(new FileListMenuClickListener(this,activity));
			activity.titlebar.setOnTouchListener(new FileListTitleTouchListener(this,activity));
			activity.fileListView.setOnTouchListener(new ListMenuTouchListener(this,activity));
		}
		activity.menuBar.setlistAdapter(activity,null);
		FileListActivity.showDirectory(activity,"/", new File("/").listFiles());
	}
}
