/*
 * Click handler for the media player's close control. It finishes MediaPlayerActivity and makes no
 * player call itself.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1584647.MediaPlayerActivity;

public final class MediaCloseListener implements View.OnClickListener {
    private MediaPlayerActivity activity;

    public MediaCloseListener( MediaPlayerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        activity.finish();
    }

}
