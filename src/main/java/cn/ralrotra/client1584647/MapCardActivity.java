/*
 * Shows one map point's card. onCreate reads the "ActionItem" extra and installs a MapCardView,
 * and loadCard fetches the card on a new thread, stores it and posts a MapCardRefresher to fill
 * the views. The views are registered through the static setters, which return what they store,
 * and are read back through the getters. Every result or error reaches the UI through the one
 * handler created with the activity; errors appear as long toasts.
 */
package cn.ralrotra.client1584647;

import java.net.URLEncoder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionInfo;
import unnamed.ActionMenuAdapter;
import unnamed.AppConfig;
import unnamed.DensityUtil;
import unnamed.Dialogs;
import unnamed.ImageDownloader;
import unnamed.HttpClient;
import unnamed.MapCard;
import unnamed.MapCardRefresher;
import unnamed.MapCardView;

/**
 * Card of a map point: picture, name, address, note and phone; a tap on the phone row starts the dialer.
 */
public class MapCardActivity extends BaseActivity {
	// Shown in an image view until its picture has loaded.
	public Bitmap graybmp;
	public ImageDownloader imageDownload = new ImageDownloader();
	private ActionInfo actionItem;
	private ImageView imageView;
	private TextView nameView;
	private TextView addressView;
	private TextView noteView;
	private TextView phoneView;
	private RelativeLayout phoneLayout;
	private MapCard card;
	private Handler handler = new Handler();

	public static ImageView setImageView(MapCardActivity a, ImageView v) {
		a.imageView = v;
		return v;
	}

	public static ImageView getImageView(MapCardActivity a) {
		return a.imageView;
	}

	public static TextView setNameView(MapCardActivity a, TextView v) {
		a.nameView = v;
		return v;
	}

	public static TextView getNameView(MapCardActivity a) {
		return a.nameView;
	}

	public static TextView setAddressView(MapCardActivity a, TextView v) {
		a.addressView = v;
		return v;
	}

	public static TextView getAddressView(MapCardActivity a) {
		return a.addressView;
	}

	public static TextView setNoteView(MapCardActivity a, TextView v) {
		a.noteView = v;
		return v;
	}

	public static TextView getNoteView(MapCardActivity a) {
		return a.noteView;
	}

	public static TextView setPhoneView(MapCardActivity a, TextView v) {
		a.phoneView = v;
		return v;
	}

	public static TextView getPhoneView(MapCardActivity a) {
		return a.phoneView;
	}

	public static RelativeLayout setPhoneLayout(MapCardActivity a, RelativeLayout v) {
		a.phoneLayout = v;
		return v;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity a) {
		return a.phoneLayout;
	}

	public static MapCard getCard(MapCardActivity a) {
		return a.card;
	}

	/** Loads the card on a worker thread; the card is shown, or the server's message, on the UI thread. */
	public static void loadCard(final MapCardActivity a) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// The query carries the action id and the URL-encoded source id, then the
					// common parameters. A null actionItem or sourceId throws here, which ends in
					// the catch below.
					String url = AppConfig.getBaseUrl(a, a.actionItem.domain) + "/content/MapCard." + AppConfig.pageExt + "?ActionID=" + a.actionItem.actionId + "&SourceID=" + URLEncoder.encode(a.actionItem.sourceId, "UTF-8") + AppConfig.getCommonParams(a);
					// A non-negative cacheTime passes true as the fourth argument; for example, -1
					// passes false.
					final MapCard card = new MapCard(HttpClient.request(a, url, a.actionItem.cacheTime, a.actionItem.cacheTime >= 0, false));
					if (card.status.success) {
						// Stored on the worker thread before the refresher is posted, so getCard
						// already returns it when the refresher runs.
						a.card = card;
						// The refresher gets the screen width in pixels and 160dp converted to
						// pixels, e.g. 320 at density 2.0.
						a.handler.post(new MapCardRefresher(a, a.getResources().getDisplayMetrics().widthPixels, DensityUtil.dipToPx(a, 160F)));
					} else {
						toast(a, card.status.message);
					}
				} catch (Exception e) {
					// Any failure, whether network, parsing or encoding, lands here. The text is
					// the load-error string, a colon, then the exception's message, which may read
					// "null".
					toast(a, a.getString(R.string.page_loaderror) + ": " + e.getMessage());
				}
			}
		}).start();
	}

	/**
	 * Toasts must be shown from the main thread, so the worker posts them through the activity's
	 * handler.
	 */
	private static void toast(final MapCardActivity a, final String message) {
		a.handler.post(new Runnable() {
			public void run() {
				Toast.makeText(a, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getString(R.string.statsmode).equals("2")) Dialogs.init(this);

		MyApplication.instance.addActivity(this);

		// Decoded before MapCardView is constructed, so the view finds the placeholder already
		// set.
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);

		actionItem = (ActionInfo) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();
		mainview.addView(new MapCardView(this, this));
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
		// Only request 60234 is handled; ResultCodes.apply decides from resultCode whether the
		// action menu is refreshed.
		if (requestCode == 60234 && ResultCodes.apply(this, resultCode))
			ActionMenuAdapter.refresh(this);
	}
}
