package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * The shake sound: the pool, the loaded sound ids by key, and the audio manager for the volume.
 * ShakeContentView fills it and ShakeController plays key 1.
 */
public final class SoundPlayer {
	Context context;
	SoundPool soundPool;
	HashMap<Integer, Integer> soundMap;
	AudioManager audioManager;
}
