/*
 * Stand-in for the push client service (cn.ralrotra.push.TuisongService) that the app starts for background
 * notices when update_mode is "socket". The real client keeps a socket to the push server; it cannot be had,
 * so this service only runs and stops. The app ships with update_mode "http" (CheckNewService).
 */
package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TuisongService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
