package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer while the shake screen is visible and reports a shake to its
 * listener. Registered on the main thread, so the listener runs on the UI thread.
 */
public final class ShakeDetector implements SensorEventListener {
	/** Acceleration, in multiples of gravity, that counts as a shake. */
	private static final float SHAKE_THRESHOLD = 2.0F;
	/** Shakes closer together than this count once. */
	private static final long SHAKE_GAP_NS = 1000000000L;

	private SensorManager sensorManager;
	private ShakeSensorCallback listener;
	private boolean started = false;
	private long lastShake = 0;

	public ShakeDetector(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(ShakeSensorCallback listener) {
		this.listener = listener;
	}

	/** onResume can run again without an onStop in between, so a second start does nothing. */
	public void start() {
		if (started)
			return;
		started = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void stop() {
		if (!started)
			return;
		sensorManager.unregisterListener(this);
		started = false;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0] / SensorManager.GRAVITY_EARTH;
		float y = event.values[1] / SensorManager.GRAVITY_EARTH;
		float z = event.values[2] / SensorManager.GRAVITY_EARTH;
		if (x * x + y * y + z * z < SHAKE_THRESHOLD * SHAKE_THRESHOLD)
			return;
		if (lastShake != 0 && event.timestamp - lastShake < SHAKE_GAP_NS)
			return;
		lastShake = event.timestamp;
		listener.handleShake();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
