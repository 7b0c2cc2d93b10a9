package cn.ralrotra.client1584647;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.ManageHandler;
import unnamed.ZIDListLoader;
import unnamed.ZidListResult;
import unnamed.ZidManageLayout;

import java.util.ArrayList;

/**
 * Lists the sites (ZIDs) the user can subscribe to. ZidManageLayout builds the screen and starts
 * the load; the helper classes reach the list, the loader and the mode through the accessors
 * below. With the "InnerMode" extra the screen is a tab of ContentActivityGroup.
 */
public class ZIDManage extends BaseActivity implements AdapterView.OnItemClickListener {

	/** Set when a site was added or removed, so the caller reloads its site tabs. */
	public boolean changed = false;

	/** Created on the main thread; the loader posts its results here. */
	public Handler handler;

	public ImageDownloader imageDownload;

	public TextView infoView;

	public ListView listView;

	/** True while a page is in flight. */
	public volatile boolean loading = false;

	public int pageIndex = 1;

	public ZidListResult result;

	private ArrayList items = new ArrayList();

	/** One loader instance, reached under both names. */
	private ZIDListLoader loader;

	private boolean innerMode = false;

	public static ArrayList getItems(ZIDManage activity) {
		return activity.items;
	}

	public static Runnable getLoadTask(ZIDManage activity) {
		return activity.loader;
	}

	public static Runnable getLoader(ZIDManage activity) {
		return activity.loader;
	}

	public static boolean isInnerMode(ZIDManage activity) {
		return activity.innerMode;
	}

	public static boolean setInnerMode(ZIDManage activity, boolean innerMode) {
		activity.innerMode = innerMode;
		return innerMode;
	}

	/**
	 * In inner mode the screen has no title bar or menu bar of its own, so the group's shared menu
	 * bar is used.
	 */
	public static boolean isInActivityGroup(ZIDManage activity) {
		return activity.innerMode || activity.getParent() != null;
	}

	/** The first load starts from page 1 with an empty list. */
	public static void prepareLoading(ZIDManage activity) {
		activity.pageIndex = 1;
		activity.items.clear();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stats mode "2" must be initialised before onResume calls Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		handler = new ManageHandler(this);
		imageDownload = new ImageDownloader();
		loader = new ZIDListLoader(this);
		mainview.removeAllViews();
		mainview.addView(new ZidManageLayout(this, this));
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

	/** Rows carry their own click listeners; a D-pad selection clicks the row the same way. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view != null) view.performClick();
	}

	/**
	 * After a subscription change the caller gets result 8 (back to main and reload), so main
	 * rebuilds its site tabs.
	 */
	@Override
	public void finish() {
		if (changed) setResult(8);
		super.finish();
	}
}
