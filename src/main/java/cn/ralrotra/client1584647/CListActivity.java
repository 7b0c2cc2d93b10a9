package cn.ralrotra.client1584647;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionInfo;
import unnamed.CListLoadRunnable;
import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.ListResult;
import unnamed.CListLayout;

/**
 * The simple paged list: rows of categories (or commodities) with a see-more row while pages
 * remain. Started with the list's action in "ActionItem", and "InnerMode" true inside a tab group.
 */
public class CListActivity extends BaseActivity {
	public int page = 1;
	public int pageCount;
	public boolean loading;
	public ListResult result;
	public ListView listView;
	/** Created on the main thread, so the loader's posts run on the UI thread. */
	public Handler handler = new Handler();
	public ImageDownloader imageDownload = new ImageDownloader();
	/** Placeholder of the pictures until they arrive. */
	public Bitmap graybmp;
	/** The list this screen shows. */
	public ActionInfo actionItem;
	/** True until the first answer arrives, and again for a reload: the request skips the cache. */
	public boolean firstLoad = true;
	private boolean inGroup;
	/** True when the next answer replaces the rows instead of following them. */
	private boolean reload = true;
	private ArrayList categories = new ArrayList();
	private ArrayList commodities = new ArrayList();
	private Runnable loader = new CListLoadRunnable(this);

	public static ArrayList getCategories(CListActivity activity) {
		return activity.categories;
	}

	public static ArrayList getCommodities(CListActivity activity) {
		return activity.commodities;
	}

	public static Runnable getLoader(CListActivity activity) {
		return activity.loader;
	}

	public static boolean isInGroup(CListActivity activity) {
		return activity.inGroup;
	}

	public static boolean isReload(CListActivity activity) {
		return activity.reload;
	}

	public static boolean setReload(CListActivity activity, boolean reload) {
		activity.reload = reload;
		return reload;
	}

	/**
	 * The simple list has no channel list of its own: its menu is the menu bar, which the list
	 * update fills after the rows.
	 */
	public static void refreshMenu(CListActivity activity, ArrayList actions) {
	}

	public void setupMenu(ArrayList actions) {
	}

	/** Loads the list again from page 1; the rows are replaced when it arrives. */
	public void reload() {
		reload = true;
		firstLoad = true;
		page = 1;
		new Thread(loader).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		MyApplication.instance.addActivity(this);
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_thumb_file);
		inGroup = getIntent().getBooleanExtra("InnerMode", false);
		actionItem = (ActionInfo)getIntent().getSerializableExtra("ActionItem");
		// The content view starts the first load.
		mainview.removeAllViews();
		mainview.addView(new CListLayout(this, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onResume(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			reload();
	}
}
