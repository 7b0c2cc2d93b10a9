/*
 * Refreshes the playback time label and progress bar on the UI thread, and only while the player
 * reports it is playing.
 */
package unnamed;

import cn.ralrotra.client1584647.MediaPlayerActivity;

final class PlaybackProgressUpdater implements Runnable
{
	private PlaybackTickTask task;

	PlaybackProgressUpdater(PlaybackTickTask task)
	{
		this.task = task;
	}

	public void run()
	{
		if(MediaPlayerActivity.getPlayer(task.listener.activity).isPlaying())
		{
			float percent = MediaPlayerActivity.getPlayer(task.listener.activity).getCurrentPosition();
			int duration = MediaPlayerActivity.getPlayer(task.listener.activity).getDuration();
			MediaPlayerActivity.getTimeText(task.listener.activity).setText(MediaPlayerActivity.formatTime((int)percent) + " / " + MediaPlayerActivity.formatTime(duration));
			// Holding the position as a float keeps the ratio fractional; e.g. 30000 of 120000 ms
			// with a bar max of 100 gives progress 25.
			MediaPlayerActivity.getProgressBar(task.listener.activity).setProgress((int)((percent / duration) * MediaPlayerActivity.getProgressBar(task.listener.activity).getMax()));
		}
	}
}
