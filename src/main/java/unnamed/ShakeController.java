/*
 * Reacts to a shake on CShakeActivity unless a shake is already in progress. The first shake
 * reveals the result panel. Later shakes jiggle the layout for the current action type and request
 * a new result. In every case the icon is hidden and a sound plays at the music stream's current
 * volume.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import cn.ralrotra.client1584647.CShakeActivity;

public class ShakeController
{
	
	public final CShakeActivity activity;

	public ShakeController(CShakeActivity activity)
	{
		this.activity = activity;
	}

	
	public void handleShake()
	{
		if (!CShakeActivity.isShaking(activity))
		{
			// 如果未显示出结果面板
			if (CShakeActivity.getResultLayout(activity).getVisibility() == ViewGroup.GONE)
			{
				activity.showShakeResult();
			}
			else
			{
				switch (CShakeActivity.getActionType(activity))
				{
					case 11:
						CShakeActivity.getLayoutType11(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
						break;
					case 12:
						CShakeActivity.getLayoutType12(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
						break;
					case 18:
						CShakeActivity.getLayoutType18(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
						break;
					case 19:
						CShakeActivity.getLayoutType19(activity).startAnimation(CShakeActivity.getShakeAnimation(activity));
						break;
					default:
						break;
				}
				activity.requestShakeResult();
			}
			CShakeActivity.getIconImage(activity).setVisibility(View.INVISIBLE);
			
			SoundPlayer player = CShakeActivity.getSoundPlayer(activity);
			// The volume is the music stream's level as a fraction of its maximum, e.g. level 5 of
			// 15 plays at about 0.33 on both channels.
			float volumeRatio = player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) player.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			player.soundPool.play(player.soundMap.get(1), volumeRatio, volumeRatio, 1, 0, 1.0f);
		}
	}
}
