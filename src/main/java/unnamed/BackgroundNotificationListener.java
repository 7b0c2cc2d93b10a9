/*
 * Reacts to the background-notification checkbox. Turning it on starts the update service chosen
 * by the update_mode string resource, and turning it off stops that same service. In both cases
 * the checkbox summary and the "bgnotification" flag in the app's private preferences file are
 * updated to match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1584647.CheckNewService;
import cn.ralrotra.client1584647.LocalSettingsActivity;
import cn.ralrotra.client1584647.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotificationListener implements Preference.OnPreferenceChangeListener{
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	public BackgroundNotificationListener(LocalSettingsActivity activity,
			CheckBoxPreference preference) {
		super();
		this.activity = activity;
		this.preference = preference;
	}

	/**
	 * Returns true in every case, so the preference framework accepts and keeps the new checked
	 * state as well.
	 */
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		SharedPreferences sh = activity.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);					
		SharedPreferences.Editor editor = sh.edit();
		if ((Boolean)newValue == true)
		{							
			// The two mode checks are independent: "http" picks CheckNewService and "socket" picks
			// TuisongService. Any other value starts no service but still updates the summary and
			// the flag.
			if (activity.getString(R.string.update_mode).equals("http"))
			{
				Intent intent = new Intent(activity,CheckNewService.class);						
				activity.startService(intent);
			}
			if (activity.getString(R.string.update_mode).equals("socket"))
			{
				Intent intent = new Intent(activity,TuisongService.class);						
				activity.startService(intent);					
			}
			this.preference.setSummary(activity.getString(R.string.enablebgnotice_content));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		}	
		else
		{
			if (activity.getString(R.string.update_mode).equals("http"))
			{
				Intent intent = new Intent(activity, CheckNewService.class);
				activity.stopService(intent);
			}
			if (activity.getString(R.string.update_mode).equals("socket"))
			{
				Intent intent = new Intent(activity, TuisongService.class);
				activity.stopService(intent);					
			}
			this.preference.setSummary(activity.getString(R.string.disablebgnotice_content));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}
		return true;
	}
	
}
