/*
 * Seek bar listener that turns a user drag into a player position in proportion to the bar's
 * progress. Progress changes not made by the user are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client1584647.MediaPlayerActivity;

public final class MediaSeekListener implements SeekBar.OnSeekBarChangeListener {
    private MediaPlayerActivity activity;

    public MediaSeekListener( MediaPlayerActivity activity ) {
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged( SeekBar seekBar, int progress,
    		boolean fromUser ) {
        if( fromUser ) {
        	// For example, progress 50 of max 100 on a 200000 ms track seeks to 0.5 × 200000 =
        	// 100000 ms. The 1.0 makes the division floating point, so progress/max doesn't
        	// truncate to 0.
        	MediaPlayerActivity.getPlayer(this.activity).seekTo( (int)
        			( 1.0 * progress / seekBar.getMax()
        			* MediaPlayerActivity.getPlayer(this.activity)
        			.getDuration() ) );
            seekBar.setProgress( progress );
        }
    }
    
    @Override
    public void onStartTrackingTouch( SeekBar seekBar ) {
    }
    
    @Override
    public void onStopTrackingTouch( SeekBar seekBar ) {
    }
}
