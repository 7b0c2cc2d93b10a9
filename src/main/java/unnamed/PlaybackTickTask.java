/*
 * Scheduled tick that does no UI work itself; each run posts a PlaybackProgressUpdater to the
 * media activity's handler.
 */
package unnamed;

import cn.ralrotra.client1584647.MediaPlayerActivity;

final class PlaybackTickTask implements Runnable
{
	final VideoPreparedListener listener;

	PlaybackTickTask(VideoPreparedListener listener)
	{
		this.listener = listener;
	}

	public void run()
	{
		MediaPlayerActivity.getHandler(listener.activity).post(new PlaybackProgressUpdater(this));
	}
}
