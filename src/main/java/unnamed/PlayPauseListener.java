/*
 * Click handler that toggles playback and swaps the button icon. While playing it shows the play
 * icon and pauses; otherwise it shows the pause icon and starts. The icon therefore shows what the
 * next click will do.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.MediaPlayerActivity;
import cn.ralrotra.client1584647.R;

public final class PlayPauseListener implements View.OnClickListener {
    private MediaPlayerActivity activity;

    public PlayPauseListener( MediaPlayerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        // The state is read from the player itself on each click, not from a stored flag.
        if( MediaPlayerActivity.getPlayer(activity).isPlaying() ) {
            MediaPlayerActivity.getPlayButton(activity).setImageResource( R.drawable.media_play );
            MediaPlayerActivity.getPlayer(activity).pause();
        } else {
            MediaPlayerActivity.getPlayButton(activity).setImageResource( R.drawable.media_pause );
            MediaPlayerActivity.getPlayer(activity).start();
        }
    }

}
