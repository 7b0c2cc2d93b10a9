package cn.ralrotra.client1584647;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionInfo;
import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.GridImgTxtLayout;
import unnamed.ItemListAdapter;
import unnamed.ListResult;
import unnamed.PageLoadRunnable;

/**
 * The image-text grid: cells with a picture and a title in two columns, paged by scrolling, with
 * the list's channels above it. Started with the list's action in "ActionItem", and "InnerMode"
 * true inside a tab group.
 */
public class CListGridImgTxtActivity extends BaseActivity {
	public ActionInfo actionItem;
	/** The list the loader asks for: the started action, then the channel chosen. */
	public ActionInfo listAction;
	public int currentPage = 1;
	public int pageCount;
	public boolean isLoading;
	/** The request skips the cache; the loader clears it after one request. */
	public boolean isRefresh = true;
	public boolean innerMode;
	public int itemWidth;
	public ListResult listData;
	public GridView gridView;
	public ProgressDialog progressDialog;
	public Handler handler = new Handler();
	public ImageDownloader imageDownload = new ImageDownloader();
	/** Placeholder of the pictures until they arrive. */
	public Bitmap graybmp;
	/** True when the next answer replaces the cells instead of following them. */
	private boolean clear = true;
	private int selectedPosition = -1;
	private ArrayList categoryItems = new ArrayList();
	private ArrayList commodityItems = new ArrayList();
	private Runnable loadTask = new PageLoadRunnable(this);

	public static ArrayList getCategoryItems(CListGridImgTxtActivity activity) {
		return activity.categoryItems;
	}

	public static ArrayList getCommodityItems(CListGridImgTxtActivity activity) {
		return activity.commodityItems;
	}

	public static Runnable getLoadTask(CListGridImgTxtActivity activity) {
		return activity.loadTask;
	}

	public static int getSelectedPosition(CListGridImgTxtActivity activity) {
		return activity.selectedPosition;
	}

	public static boolean setClear(CListGridImgTxtActivity activity, boolean clear) {
		activity.clear = clear;
		return clear;
	}

	public static boolean shouldClear(CListGridImgTxtActivity activity) {
		return activity.clear;
	}

	/** Closes the menu before the grid opens a screen or reloads. */
	public static void beforeNavigate(CListGridImgTxtActivity activity) {
		if (activity.innerMode)
			ContentActivityGroup.menuBar.hide();
		else
			activity.menuBar.hide();
	}

	/** Shows the channel in actionItem: the grid reloads from page 1 with it. */
	public static void switchAction(CListGridImgTxtActivity activity, Context context) {
		activity.listAction = activity.actionItem;
		activity.currentPage = 1;
		activity.isRefresh = true;
		setClear(activity, true);
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}

	/** Marks the channel shown and redraws the channel list. */
	public static void refreshMenu(CListGridImgTxtActivity activity, ArrayList menuList) {
		activity.selectedPosition = -1;
		for (int i = 0; i < menuList.size(); i++) {
			if (((ActionInfo)menuList.get(i)).actionId == activity.listAction.actionId)
				activity.selectedPosition = i;
		}
		ListView channels = (ListView)activity.findViewById(R.id.channelList);
		if (channels.getAdapter() != null)
			((BaseAdapter)channels.getAdapter()).notifyDataSetChanged();
	}

	/** Fills the channel list, shown only when the list has channels. */
	public void initMenu(ArrayList menuList) {
		ListView channels = (ListView)findViewById(R.id.channelList);
		channels.setAdapter(new ItemListAdapter(this, this, menuList));
		channels.setVisibility(menuList.size() > 0 ? View.VISIBLE : View.GONE);
		refreshMenu(this, menuList);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		MyApplication.instance.addActivity(this);
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_thumb_file);
		// Set before the content view, which starts the first load.
		listAction = (ActionInfo)getIntent().getSerializableExtra("ActionItem");
		mainview.removeAllViews();
		mainview.addView(new GridImgTxtLayout(this, this));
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
			switchAction(this, this);
	}
}
