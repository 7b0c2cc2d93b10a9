/*
 * Schedules the repeating broadcast that drives CheckAlarmReceiver. When background notification
 * is enabled at creation, it reads the interval preference and sets a wake-up alarm on elapsed
 * time that fires at once and then every interval. onDestroy cancels that alarm, and binding
 * returns a CheckNewBinder wrapping this service.
 */
package cn.ralrotra.client1584647;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.CheckNewBinder;
import unnamed.Dialogs;

public class CheckNewService extends Service {

	//闹钟相关
	private static final long DEFAULT_INTERVAL = 6 * 60 * 60 * 1000;
	/**
	 * Static, so a value read in one onCreate becomes the fallback for the next when the
	 * preference is absent.
	 */
	private static long interval = DEFAULT_INTERVAL;
	private AlarmManager alarm = null;
	private PendingIntent alarmIntent = null;
	
	//Service相关
	private final IBinder binder = new CheckNewBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		Dialogs.log("CheckNewService","service onBind");
		return binder;
	}

	@Override
	public void onCreate() {
		Dialogs.log("CheckNewService","service create");
		SharedPreferences settings = getSharedPreferences("cn.ralrotra.client1584647_preferences",
				MODE_PRIVATE);
		boolean bgnotification = settings.getBoolean("bgnotification",
				this.getString(R.string.bgnotification_defaultvalue).equals("1"));
		
		if (bgnotification) {
			//设置后台间隔提醒
			Dialogs.log("CheckNewService","startING");
			// The preference is a string of milliseconds; a non-numeric value throws
			// NumberFormatException.
			interval = Long.parseLong(settings.getString("interval", String.valueOf(interval)));
			Dialogs.log("CheckNewService","interval:"+interval);
			Intent checkalarm = new Intent(CheckNewService.this, CheckAlarmReceiver.class);
			checkalarm.putExtra("AppID", "cn.ralrotra.client1584647");
			alarm = (AlarmManager)getSystemService(ALARM_SERVICE);
			// Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent each time, so
			// setRepeating replaces the earlier alarm instead of adding one.
			alarmIntent = PendingIntent.getBroadcast(this, 0,
					checkalarm,PendingIntent.FLAG_UPDATE_CURRENT);
			// The first trigger is now, so a check runs right away; ELAPSED_REALTIME_WAKEUP wakes
			// the device and ignores wall-clock changes.
			alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime(), 
					interval, alarmIntent);
		}
		else {
			Dialogs.log("CheckNewService","service:bgnotification false");
		}
	}
	
	@Override
	public void onDestroy() {
		Dialogs.log("CheckNewService","onDestroy");
		// Both stay null when bgnotification was off at creation, leaving nothing to cancel.
		if (alarm != null && alarmIntent != null) {
			alarm.cancel(alarmIntent);
		}
		super.onDestroy();
	}
}
