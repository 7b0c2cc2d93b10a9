/*
 * Handles the repeating alarm broadcast and decides whether a background check for new items
 * should run. It goes ahead only when the bgnotification preference is on, the AppID extra names
 * this package, a usable network is up and the current hour lies inside the configured window.
 * When all hold, it starts a CheckNewThread with this receiver and the context.
 */
package cn.ralrotra.client1584647;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CheckNewThread;
import unnamed.Dialogs;

public class CheckAlarmReceiver extends BroadcastReceiver {
	
	/**
	 * Public, and fetched again on every broadcast before the check thread is started with this
	 * receiver.
	 */
	public NotificationManager notificationManager;
	
	/**
	 * Static, so one count is shared by every receiver instance for the life of the process;
	 * nothing here changes it.
	 */
	public static int newItemCount = 0;

	private Context context;
	
	@Override
	public void onReceive(Context context, Intent intent) { 
		this.context = context;
		Dialogs.log("CheckNewService","CheckAlarmReceiver:onReceive");
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		SharedPreferences settings = context.getSharedPreferences("cn.ralrotra.client1584647_preferences",
				Context.MODE_PRIVATE);
		
		// The stored preference is used when present; otherwise the resource default "1" means on.
		boolean bgnotification = settings.getBoolean("bgnotification",
				context.getString(R.string.bgnotification_defaultvalue).equals("1"));
		
		if (bgnotification) {
			String appid;
			// If the intent has no extras, getExtras() returns null and the getString call throws,
			// so the catch drops the broadcast. A null or foreign AppID is logged and dropped.
			try{
				appid = intent.getExtras().getString("AppID");
				if (appid == null) {
					Dialogs.log("CheckNewService","CheckAlarmReceiver:Extras:AppID:null");
					return;
				}
				else {
					if (appid!=null&&!appid.equals("cn.ralrotra.client1584647")) {
						Dialogs.log("CheckNewService","CheckAlarmReceiver:Extras:AppID:"+appid);
						return;
					}
				}
			}
			catch (Exception e) {
				return;
			}
			
			int starttime ,endtime;
			// Hours are stored as strings; a non-numeric value throws NumberFormatException here,
			// outside the try.
			starttime = Integer.parseInt(settings.getString("starttime", "7"));
			endtime = Integer.parseInt(settings.getString("endtime", "20"));
			Dialogs.log("CheckNewService","starttime:"+starttime+",endtime"+endtime);
			// HH yields the 24-hour clock hour, 0 to 23, in the default time zone.
			SimpleDateFormat df = new SimpleDateFormat("HH"); 
			int currenthour = Integer.parseInt(df.format(new Date()));
			ConnectivityManager mConnectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			TelephonyManager manager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
	        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
	        boolean networkAvailable = false;
	        // Background data must be allowed. Wi-Fi counts when connected, mobile only with a
	        // subtype above 0 and no roaming, and any other type leaves networkAvailable false.
	        if (netInfo != null && mConnectivityManager.getBackgroundDataSetting() ) {
	            int netType = netInfo.getType();
	            int netSubtype = netInfo.getSubtype();
	            if (netType == ConnectivityManager.TYPE_WIFI) {
	            	networkAvailable = netInfo.isConnected();
	            } else if (netType == ConnectivityManager.TYPE_MOBILE
	                    && netSubtype > 0
	                    && !manager.isNetworkRoaming()) {    
	            		networkAvailable = netInfo.isConnected();
	            }
	        }
	        if (!networkAvailable) {
	        	Dialogs.log("CheckNewService","Network not connect");
	        }
	        else if (currenthour<starttime||currenthour>endtime) {
				Dialogs.log("CheckNewService","Time error");
			}
	        else {
	        	// The check runs on its own thread because onReceive executes on the main thread.
	        	new CheckNewThread(this, context).start();
	        }
			
		}
	}
}
