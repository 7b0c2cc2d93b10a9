package cn.ralrotra.client1584647;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ActionInfo;
import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.GroupMenuTouchListener;
import unnamed.ListBackClickListener;
import unnamed.ListLoadRunnable;
import unnamed.ListResult;
import unnamed.TitleUpdateRunnable;

/**
 * The full list: category rows (icon, title, history title, detail, photo, action button) and
 * cards, or commodity rows, with a see-more row that loads the next page when tapped. Started with
 * the list's action in "ActionItem", and "InnerMode" true inside a tab group.
 */
public class CListFullActivity extends BaseActivity {
	public int page = 1;
	public int pageCount;
	public boolean loading;
	/** True until the first answer arrives, and again for a reload: the request skips the cache. */
	public boolean firstLoad = true;
	public boolean inGroup;
	/** The list this screen shows. */
	public ActionInfo listAction;
	public ListResult result;
	public ListView listView;
	public Handler handler = new Handler();
	public ImageDownloader imageDownload = new ImageDownloader();
	/** Placeholder of the pictures until they arrive. */
	public Bitmap graybmp;
	/** Placeholder of the 32dp card avatars. */
	public Bitmap graybmp32;
	/** True when the next answer replaces the rows instead of following them. */
	private boolean reload = true;
	private ArrayList categories = new ArrayList();
	private ArrayList commodities = new ArrayList();
	private Runnable loader = new ListLoadRunnable(this);

	public static ArrayList getCategories(CListFullActivity activity) {
		return activity.categories;
	}

	public static ArrayList getCommodities(CListFullActivity activity) {
		return activity.commodities;
	}

	public static Runnable getLoader(CListFullActivity activity) {
		return activity.loader;
	}

	public static boolean isReload(CListFullActivity activity) {
		return activity.reload;
	}

	public static boolean setReload(CListFullActivity activity, boolean reload) {
		activity.reload = reload;
		return reload;
	}

	/** Closes the menu this screen uses: the group's inside a tab group, else its own. */
	public static void hideMenu(CListFullActivity activity) {
		if (activity.inGroup)
			ContentActivityGroup.menuBar.hide();
		else
			activity.menuBar.hide();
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
		listAction = (ActionInfo)getIntent().getSerializableExtra("ActionItem");
		int side = Math.round(32 * getResources().getDisplayMetrics().density);
		graybmp32 = Bitmap.createScaledBitmap(graybmp, side, side, false);
		mainview.removeAllViews();
		mainview.addView(LayoutInflater.from(this).inflate(R.layout.clist, null));
		listView = (ListView)mainview.findViewById(R.id.listView);
		if (inGroup) {
			listView.setOnTouchListener(new GroupMenuTouchListener());
		} else {
			initView();
			leftLayout.setVisibility(View.VISIBLE);
			titlebar.setVisibility(View.VISIBLE);
			btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back_icon));
			btn_left.setOnClickListener(new ListBackClickListener(this));
			btn_menu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					menuBar.toggle();
				}
			});
			View.OnTouchListener closeMenu = new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent event) {
					menuBar.hide();
					return false;
				}
			};
			titlebar.setOnTouchListener(closeMenu);
			listView.setOnTouchListener(closeMenu);
		}
		new Thread(loader).start();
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
		// Back from another tab or screen, the title is shown again.
		handler.post(new TitleUpdateRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			reload();
	}
}
