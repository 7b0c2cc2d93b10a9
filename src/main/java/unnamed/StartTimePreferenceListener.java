/*
 * Stores the start-time choice under "starttime" in the app's private preferences. It shows the
 * choice as the summary followed by the pubtime_bengin string, mirroring how
 * EndTimePreferenceListener handles "endtime".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1584647.LocalSettingsActivity;
import cn.ralrotra.client1584647.R;

public final class StartTimePreferenceListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private ListPreference preference;
	public StartTimePreferenceListener(LocalSettingsActivity activity, 
			ListPreference preference) {
		super();
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		// Returning true lets the ListPreference keep the selected value too; the commit is
		// synchronous and its result is not checked.
		this.preference.setSummary((String)(newValue) + activity.getString(R.string.pubtime_bengin));		
		SharedPreferences sh = activity.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sh.edit();
		editor.putString("starttime", (String)(newValue));
		editor.commit();		
		return true;
	}
}
