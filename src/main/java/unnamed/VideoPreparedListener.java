/*
 * Runs once the player is prepared. It hides the loading view, shows the time label, sets the
 * title text, starts playback and schedules a progress tick every second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client1584647.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
	final MediaPlayerActivity activity;

	public VideoPreparedListener(MediaPlayerActivity activity)
	{
		this.activity = activity;
	}

	public void onPrepared(MediaPlayer mplayer)
	{
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleText(activity).setText("film");
		mplayer.start();
		// The first tick comes after 1000 ms, then every 1000 ms at a fixed rate. Each tick only
		// posts the UI update to the activity's handler.
		MediaPlayerActivity.getScheduler(activity).scheduleAtFixedRate(new PlaybackTickTask(this), 1000, 1000, TimeUnit.MILLISECONDS);
	}
}
