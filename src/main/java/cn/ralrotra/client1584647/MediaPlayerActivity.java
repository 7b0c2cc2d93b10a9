/*
 * Plays a media action's stream full screen. onCreate binds the controls to listener objects,
 * routes video to the SurfaceView once its surface exists, and starts asynchronous preparation of
 * a URL built from the "ActionItem" extra. The listeners reach the player, controls, handler and
 * single-thread scheduler through the static getters, and VideoPreparedListener is called when
 * preparation ends. onDestroy stops the scheduler and pending posts before releasing the player.
 */
package cn.ralrotra.client1584647;

import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.ActionInfo;
import unnamed.AppConfig;
import unnamed.MediaCloseListener;
import unnamed.MediaSeekListener;
import unnamed.PlayPauseListener;
import unnamed.VideoPreparedListener;

/**
 * Full-screen player of a media action's stream, with play/pause, a seek bar, the time and a close button.
 */
public class MediaPlayerActivity extends Activity {
	private MediaPlayer player = new MediaPlayer();
	private ImageView playButton;
	private SeekBar progressBar;
	private TextView timeText;
	private TextView titleText;
	private View loadingView;
	private Handler handler = new Handler();
	/**
	 * A single worker thread for tasks scheduled through getScheduler; onDestroy shuts it down.
	 */
	private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	public static MediaPlayer getPlayer(MediaPlayerActivity a) {
		return a.player;
	}

	public static ImageView getPlayButton(MediaPlayerActivity a) {
		return a.playButton;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity a) {
		return a.progressBar;
	}

	public static TextView getTimeText(MediaPlayerActivity a) {
		return a.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity a) {
		return a.titleText;
	}

	public static View getLoadingView(MediaPlayerActivity a) {
		return a.loadingView;
	}

	public static Handler getHandler(MediaPlayerActivity a) {
		return a.handler;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) {
		return a.scheduler;
	}

	/** Milliseconds as "mm:ss". */
	public static String formatTime(int ms) {
		// Integer division drops the millisecond remainder: 125400 ms gives s = 125 and "02:05".
		// Minutes are not capped, so 6000000 ms shows "100:00".
		int s = ms / 1000;
		return String.format("%02d:%02d", s / 60, s % 60);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mediaplayer);

		MyApplication.instance.addActivity(this);

		playButton = (ImageView) findViewById(R.id.mediaplay);
		progressBar = (SeekBar) findViewById(R.id.mediaseek);
		timeText = (TextView) findViewById(R.id.mediatime);
		titleText = (TextView) findViewById(R.id.mediatitle);
		loadingView = findViewById(R.id.medialoading);
		progressBar.setOnSeekBarChangeListener(new MediaSeekListener(this));
		playButton.setOnClickListener(new PlayPauseListener(this));
		findViewById(R.id.mediaclose).setOnClickListener(new MediaCloseListener(this));

		ActionInfo info = (ActionInfo) getIntent().getSerializableExtra("ActionItem");
		titleText.setText(info.title);
		// The picture goes to the surface once it exists; the stream is prepared meanwhile.
		((SurfaceView) findViewById(R.id.mediasurface)).getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				// The surface may appear before or after preparation ends, so the display is
				// attached whenever it is created and detached when it goes away.
				player.setDisplay(holder);
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
				player.setDisplay(null);
			}
		});
		try {
			// setDataSource or encode failures, including a null sourceId, fall into the catch.
			player.setDataSource(AppConfig.getBaseUrl(this, info.domain) + "/content/Media." + AppConfig.pageExt + "?ActionID=" + info.actionId + "&SourceID=" + URLEncoder.encode(info.sourceId, "UTF-8") + AppConfig.getCommonParams(this));
			player.setOnPreparedListener(new VideoPreparedListener(this));
			// prepareAsync returns at once, so onCreate never waits on the network.
			player.prepareAsync();
		} catch (Exception e) {
			// On failure the loading view is hidden and the title row shows the error in place of
			// the title.
			loadingView.setVisibility(View.GONE);
			titleText.setText(getString(R.string.page_loaderror) + ": " + e.getMessage());
		}
	}

	@Override
	protected void onDestroy() {
		// The ticks stop before the player is released, so none asks a released player.
		scheduler.shutdownNow();
		// Drops any UI update still queued for this activity.
		handler.removeCallbacksAndMessages(null);
		player.release();
		super.onDestroy();
	}
}
