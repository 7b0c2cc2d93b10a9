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
import unnamed.GridItemListAdapter;
import unnamed.GridLayout;
import unnamed.ListResult;
import unnamed.ListTask;
import unnamed.UpdateUiRunnable;

/**
 * The image grid: square pictures in three columns (or banners that filter the grid), paged by
 * scrolling, with the list's channels above it. Started with the list's action in "ActionItem",
 * and "InnerMode" true inside a tab group.
 */
public class CListGridActivity extends BaseActivity {
	public ActionInfo actionItem;
	public int columnWidth;
	public int page = 1;
	public int pageCount;
	public boolean loading;
	public boolean innerMode;
	public ListResult listData;
	public GridView gridView;
	public ProgressDialog progressDialog;
	public Handler handler = new Handler();
	public ImageDownloader imageDownload = new ImageDownloader();
	/** Placeholder of the pictures until they arrive. */
	public Bitmap graybmp;
	/** True when the next answer replaces the cells; the request then skips the cache. */
	private boolean refresh = true;
	/** The channel entry of the action shown, highlighted in the channel list. */
	private int selectedPosition = -1;
	private ArrayList categories = new ArrayList();
	private ArrayList commodities = new ArrayList();
	/** Created before the content view, which starts it. */
	private Runnable loadTask = new ListTask(this);

	public static ArrayList getCategories(CListGridActivity activity) {
		return activity.categories;
	}

	public static ArrayList getCommodities(CListGridActivity activity) {
		return activity.commodities;
	}

	public static Runnable getLoadTask(CListGridActivity activity) {
		return activity.loadTask;
	}

	public static int getSelectedPosition(CListGridActivity activity) {
		return activity.selectedPosition;
	}

	public static boolean isRefresh(CListGridActivity activity) {
		return activity.refresh;
	}

	public static boolean setRefresh(CListGridActivity activity, boolean refresh) {
		activity.refresh = refresh;
		return refresh;
	}

	/** Closes the menu before the grid opens a screen or reloads. */
	public static void beforeNavigate(CListGridActivity activity) {
		if (activity.innerMode)
			ContentActivityGroup.menuBar.hide();
		else
			activity.menuBar.hide();
	}

	/** Shows the channel in actionItem: the grid reloads from page 1 with it. */
	public static void switchAction(CListGridActivity activity, Context context) {
		activity.page = 1;
		setRefresh(activity, true);
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}

	/** Marks the channel shown and redraws the channel list. */
	public static void refreshMenu(CListGridActivity activity, ArrayList menuItems) {
		activity.selectedPosition = -1;
		for (int i = 0; i < menuItems.size(); i++) {
			if (((ActionInfo)menuItems.get(i)).actionId == activity.actionItem.actionId)
				activity.selectedPosition = i;
		}
		ListView channels = (ListView)activity.findViewById(R.id.channelList);
		if (channels.getAdapter() != null)
			((BaseAdapter)channels.getAdapter()).notifyDataSetChanged();
	}

	/** Fills the channel list, shown only when the list has channels. */
	public void initMenu(ArrayList menuItems) {
		ListView channels = (ListView)findViewById(R.id.channelList);
		channels.setAdapter(new GridItemListAdapter(this, this, menuItems));
		channels.setVisibility(menuItems.size() > 0 ? View.VISIBLE : View.GONE);
		refreshMenu(this, menuItems);
	}

	/** Loads the grid again from page 1; the cells are replaced when it arrives. */
	public void reload() {
		switchAction(this, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);
		MyApplication.instance.addActivity(this);
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_thumb_file);
		// The content view reads the extras and starts the first load.
		mainview.removeAllViews();
		mainview.addView(new GridLayout(this, this));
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
		// Back from another tab or screen, the title and menu are shown again.
		handler.post(new UpdateUiRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			reload();
	}
}
