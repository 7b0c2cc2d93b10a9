/*
 * Builds a commodity page from a server detail. onCreate shows a DetailPageLayout built with this
 * activity, and the page's views, detail and progress dialog are set and read from outside only
 * through the static setters and getters, since the fields are private. showContent reads detail
 * and almost every view field, so setDetail and the view setters must have run before it is
 * called. A DetailPageLoadRunnable for this activity is created with the object and handed out by
 * getLoadTask. innerMode decides whether hideMenu closes the group's shared menu bar or this
 * activity's own before an action's screen opens.
 */
package cn.ralrotra.client1584647;

import java.util.ArrayList;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.analytics.NdAnalytics;

import cn.ralrotra.client1584647.component.MyScrollView;
import unnamed.ActionInfo;
import unnamed.ActionLauncher;
import unnamed.ActionMenuAdapter;
import unnamed.CommodityListAdapter;
import unnamed.DensityUtil;
import unnamed.DetailPageLayout;
import unnamed.DetailPageLoadRunnable;
import unnamed.DetailPageUpdateRunnable;
import unnamed.DetailResult;
import unnamed.Dialogs;
import unnamed.ImageDownloader;

/**
 * Commodity page: picture, title, prices and figures, the buying actions, the description and a grid of related
 * items, loaded from the server.
 */
public class CommodityDetailPageActivity extends BaseActivity {
	// Shown in an image view until its picture has loaded.
	public Bitmap graybmp;
	/**
	 * One downloader for the page; showContent asks it for the header picture with graybmp as the
	 * placeholder.
	 */
	public ImageDownloader imageDownload = new ImageDownloader();
	// Held by the grid's adapter; showContent fills it.
	public ArrayList items = new ArrayList();

	/**
	 * Read by hideMenu and isInGroup; only setInnerMode changes it, so it stays false unless
	 * another class sets it.
	 */
	private boolean innerMode = false;
	private ActionInfo actionItem;
	private MyScrollView scrollView;
	private ImageView headerImage;
	private TextView headerTitle;
	private TextView priceView;
	private TextView oldPriceView;
	private TextView stockView;
	private TextView salesView;
	private TextView countView;
	private TextView shopView;
	private RelativeLayout optionLayout;
	private TextView optionText;
	private RelativeLayout cartLayout;
	private TextView cartText;
	private TextView buyText;
	private TextView buyButtonText;
	private RelativeLayout bottomLayout;
	private TextView bottomText;
	private RelativeLayout shareLayout;
	private ImageView shareIcon;
	private TextView shareText;
	private ImageView favIcon;
	private TextView favText;
	private RelativeLayout favLayout;
	private GridView gridView;
	private ProgressDialog progressDialog;
	/**
	 * Created while the activity is constructed on the UI thread, so runnables posted to it from
	 * the loading thread run on the UI thread, where views may be touched.
	 */
	private Handler handler = new Handler();
	/**
	 * Only stored and read through isLoading and setLoading; nothing in this class changes it.
	 */
	private boolean loading = false;
	/**
	 * Must be set through setDetail before showContent runs, because its runnable dereferences
	 * detail.body and detail.title without a null check.
	 */
	private DetailResult detail;
	/**
	 * Built when the object is constructed, before onCreate, and passed this activity; it is
	 * reached only through getLoadTask.
	 */
	private Runnable loadTask = new DetailPageLoadRunnable(this);

	/**
	 * Each setter returns the value it stores, so a call can stand inside an expression the way an
	 * assignment would.
	 */
	public static boolean setInnerMode(CommodityDetailPageActivity a, boolean v) {
		a.innerMode = v;
		return v;
	}

	public static boolean isInGroup(CommodityDetailPageActivity a) {
		return a.innerMode;
	}

	public static ActionInfo setActionItem(CommodityDetailPageActivity a, ActionInfo v) {
		a.actionItem = v;
		return v;
	}

	public static ActionInfo getActionItem(CommodityDetailPageActivity a) {
		return a.actionItem;
	}

	public static MyScrollView setScrollView(CommodityDetailPageActivity a, MyScrollView v) {
		a.scrollView = v;
		return v;
	}

	public static MyScrollView getScrollView(CommodityDetailPageActivity a) {
		return a.scrollView;
	}

	public static ImageView setHeaderImage(CommodityDetailPageActivity a, ImageView v) {
		a.headerImage = v;
		return v;
	}

	public static TextView setHeaderTitle(CommodityDetailPageActivity a, TextView v) {
		a.headerTitle = v;
		return v;
	}

	public static TextView setPriceView(CommodityDetailPageActivity a, TextView v) {
		a.priceView = v;
		return v;
	}

	public static TextView setOldPriceView(CommodityDetailPageActivity a, TextView v) {
		a.oldPriceView = v;
		return v;
	}

	public static TextView setStockView(CommodityDetailPageActivity a, TextView v) {
		a.stockView = v;
		return v;
	}

	public static TextView setSalesView(CommodityDetailPageActivity a, TextView v) {
		a.salesView = v;
		return v;
	}

	public static TextView setCountView(CommodityDetailPageActivity a, TextView v) {
		a.countView = v;
		return v;
	}

	public static TextView setShopView(CommodityDetailPageActivity a, TextView v) {
		a.shopView = v;
		return v;
	}

	public static RelativeLayout setOptionLayout(CommodityDetailPageActivity a, RelativeLayout v) {
		a.optionLayout = v;
		return v;
	}

	public static TextView setOptionText(CommodityDetailPageActivity a, TextView v) {
		a.optionText = v;
		return v;
	}

	public static RelativeLayout setCartLayout(CommodityDetailPageActivity a, RelativeLayout v) {
		a.cartLayout = v;
		return v;
	}

	public static TextView setCartText(CommodityDetailPageActivity a, TextView v) {
		a.cartText = v;
		return v;
	}

	public static TextView setBuyText(CommodityDetailPageActivity a, TextView v) {
		a.buyText = v;
		return v;
	}

	public static TextView setBuyButtonText(CommodityDetailPageActivity a, TextView v) {
		a.buyButtonText = v;
		return v;
	}

	public static RelativeLayout setBottomLayout(CommodityDetailPageActivity a, RelativeLayout v) {
		a.bottomLayout = v;
		return v;
	}

	public static TextView setBottomText(CommodityDetailPageActivity a, TextView v) {
		a.bottomText = v;
		return v;
	}

	public static RelativeLayout setShareLayout(CommodityDetailPageActivity a, RelativeLayout v) {
		a.shareLayout = v;
		return v;
	}

	public static ImageView setShareIcon(CommodityDetailPageActivity a, ImageView v) {
		a.shareIcon = v;
		return v;
	}

	public static TextView setShareText(CommodityDetailPageActivity a, TextView v) {
		a.shareText = v;
		return v;
	}

	public static ImageView setFavIcon(CommodityDetailPageActivity a, ImageView v) {
		a.favIcon = v;
		return v;
	}

	public static TextView setFavText(CommodityDetailPageActivity a, TextView v) {
		a.favText = v;
		return v;
	}

	public static RelativeLayout setFavLayout(CommodityDetailPageActivity a, RelativeLayout v) {
		a.favLayout = v;
		return v;
	}

	public static GridView setGridView(CommodityDetailPageActivity a, GridView v) {
		a.gridView = v;
		return v;
	}

	public static ProgressDialog setProgressDialog(CommodityDetailPageActivity a, ProgressDialog v) {
		a.progressDialog = v;
		return v;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) {
		return a.progressDialog;
	}

	public static Handler getHandler(CommodityDetailPageActivity a) {
		return a.handler;
	}

	public static boolean isLoading(CommodityDetailPageActivity a) {
		return a.loading;
	}

	public static boolean setLoading(CommodityDetailPageActivity a, boolean v) {
		a.loading = v;
		return v;
	}

	public static DetailResult getDetail(CommodityDetailPageActivity a) {
		return a.detail;
	}

	public static DetailResult setDetail(CommodityDetailPageActivity a, DetailResult v) {
		a.detail = v;
		return v;
	}

	public static Runnable getLoadTask(CommodityDetailPageActivity a) {
		return a.loadTask;
	}

	/** Closes the menu before another screen opens. */
	public static void hideMenu(CommodityDetailPageActivity a) {
		// In a group the menu bar is the group's static one, not the menuBar field of this
		// embedded activity.
		if (a.innerMode) {
			ContentActivityGroup.menuBar.hide();
		} else {
			a.menuBar.hide();
		}
	}

	/**
	 * Called on the loading thread with the loaded detail's description; fills the page on the UI thread.
	 */
	public static void showContent(final CommodityDetailPageActivity a, final String html) {
		// All view work goes through the handler because the caller is on the loading thread.
		a.handler.post(new Runnable() {
			public void run() {
				DetailResult.Body body = a.detail.body;
				int width = a.getResources().getDisplayMetrics().widthPixels;
				// The picture is asked for at the full screen width and 200 dp in pixels; on a
				// screen 1080 pixels wide the width passed is 1080.
				a.imageDownload.download(a, Dialogs.buildImageUrl(a, body.image, width, DensityUtil.dipToPx(a, 200.0F)), a.headerImage, a.graybmp, 0, 0, null, 0);
				a.headerTitle.setText(Html.fromHtml(a.detail.title));
				a.priceView.setText(body.price);
				a.oldPriceView.setText(body.oldPrice);
				// OR-ing adds the strikethrough flag to the paint's existing flags, so the old
				// price is crossed out and other flags are kept; setting it again changes nothing.
				a.oldPriceView.getPaint().setFlags(a.oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				a.stockView.setText(body.stock);
				a.salesView.setText(body.sales);
				a.countView.setText(body.count);
				a.shopView.setText(body.shop);
				a.optionText.setText(body.option);
				// body.option must not be null; an empty string hides the whole option row.
				a.optionLayout.setVisibility(body.option.equals("") ? View.GONE : View.VISIBLE);
				a.buyText.setText(body.price);
				// The buy label is both the tap target and the text, while share and favourite use
				// their layout as the target and a label inside it.
				showAction(a, a.buyButtonText, a.buyButtonText, body.buy);
				showAction(a, a.cartText, a.cartText, body.cart);
				showAction(a, a.shareLayout, a.shareText, body.share);
				showAction(a, a.favLayout, a.favText, body.fav);
				a.bottomText.setText(Html.fromHtml(html));
				// html must not be null; an empty description hides the bottom block.
				a.bottomLayout.setVisibility(html.equals("") ? View.GONE : View.VISIBLE);
				// The list is cleared and refilled rather than replaced, so the same object the
				// grid's adapter holds gets the new items; body.items must not be null.
				a.items.clear();
				a.items.addAll(body.items);
				a.gridView.setAdapter(new CommodityListAdapter(a, a));
			}
		});
	}

	/** An action of the commodity: its title in the text, a tap on the view opens it; hidden when there is none. */
	private static void showAction(final CommodityDetailPageActivity a, View view, TextView text, final ActionInfo action) {
		// A null action only hides the view; it gets neither new text nor a new listener.
		view.setVisibility(action == null ? View.GONE : View.VISIBLE);
		if (action != null) {
			text.setText(action.title);
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The menu is closed before the action's screen opens, so it is not left open
					// behind it.
					hideMenu(a);
					ActionLauncher.launch(a, action);
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// In stats mode "2" Dialogs must be initialised here, before onResume calls
		// Dialogs.onResume.
		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Decoded once and shared as the placeholder for every picture the page downloads.
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);

		// Whatever mainview held is removed before the detail layout is added, so only one layout
		// is shown.
		mainview.removeAllViews();
		mainview.addView(new DetailPageLayout(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back in a group, the group's title and menu are this page's again.
		handler.post(new DetailPageUpdateRunnable(this));
		// Mode "1" uses NdAnalytics sessions, mode "2" uses Dialogs, and any other value skips
		// statistics; onPause ends whatever this starts.
		if (getString(R.string.statsmode).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.statsmode).equals("2")) {
			Dialogs.onResume(this);
		}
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 60234 is handled, and the action menu is refreshed only when
		// ResultCodes.apply returns true for the result code.
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
