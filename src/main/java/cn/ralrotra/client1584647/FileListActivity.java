package cn.ralrotra.client1584647;

import android.os.Bundle;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Dialogs;
import unnamed.FileListAdapter;
import unnamed.FileListLayout;

/**
 * Browses the device's folders to choose a file. The chosen path is the result (extra "FilePath");
 * Back closes the screen with no result.
 */
public class FileListActivity extends BaseActivity {

	public ListView fileListView;

	private boolean innerMode;

	/** Index 0 is the shown folder itself (its "up" row), then the folder's entries. */
	private ArrayList filePaths = new ArrayList();

	public static boolean isInnerMode(FileListActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(FileListActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	public static ArrayList getFilePaths(FileListActivity activity) {
		return activity.filePaths;
	}

	/**
	 * Shows a folder: the "up" row, then its entries by name. files is null for a folder that
	 * cannot be read, which shows as empty.
	 */
	public static void showDirectory(FileListActivity activity, String path, File[] files) {
		ArrayList items = new ArrayList();
		activity.filePaths = new ArrayList();
		items.add(path);
		activity.filePaths.add(path);
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				items.add(file.getName());
				activity.filePaths.add(file.getPath());
			}
		}
		activity.fileListView.setAdapter(new FileListAdapter(activity, activity, items));
		if (!activity.innerMode)
			activity.titleText.setText(path);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		mainview.removeAllViews();
		mainview.addView(new FileListLayout(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStartSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onResume(this);
    	}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	}
    	else if (getString(R.string.statsmode).equals("2")) {
    		Dialogs.onPause(this);
    	}
	}
}
