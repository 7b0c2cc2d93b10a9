/*
 * The new interval is matched against the activity's parallel intervalValues and intervalNames
 * arrays to pick the summary text. It is then written under "interval" in the private preferences,
 * and in http mode CheckNewService is stopped and started again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1584647.CheckNewService;
import cn.ralrotra.client1584647.LocalSettingsActivity;
import cn.ralrotra.client1584647.R;

//检查间隔改变时保存设置，http模式下重启检查服务
public final class IntervalPreferenceListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	//构造函数
	public IntervalPreferenceListener(LocalSettingsActivity activity,
			ListPreference preference) {
		super();
		this.activity = activity;
		this.preference = preference;
	}
	
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) 
	{
		int i = 0;
		// Linear search over the first three values with an empty loop body, so i ends at the
		// first match. For example, a value equal to intervalValues[1] stops at i = 1 and shows
		// intervalNames[1].
		for (i=0;i<3 && !activity.intervalValues[i].equals(newValue);i++);
		
		this.preference.setSummary(activity.intervalNames[i]);
		SharedPreferences sh = activity.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sh.edit();
		editor.putString("interval", (String)newValue);
		// The synchronous commit finishes before the service restart below, so the restarted
		// service can read the new value.
		editor.commit();
		if (activity.getString(R.string.update_mode).equals("http"))
		{
			Intent intent = new Intent(activity, CheckNewService.class);
			activity.stopService(intent);
			intent = new Intent(activity, CheckNewService.class);
			activity.startService(intent);
		}		
		return true;
	}
}
