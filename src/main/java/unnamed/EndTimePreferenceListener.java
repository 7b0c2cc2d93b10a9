/*
 * Saves the end-time choice from its list preference. The chosen value is shown as the summary
 * with the pubtime_bengin string appended, and it is stored under "endtime" in the app's private
 * preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1584647.LocalSettingsActivity;
import cn.ralrotra.client1584647.R;

public final class EndTimePreferenceListener implements Preference.OnPreferenceChangeListener{
	private LocalSettingsActivity activity;
	private ListPreference preference;
	public EndTimePreferenceListener(LocalSettingsActivity activity, 
			ListPreference preference) {
		super();
		this.activity = activity;
		this.preference = preference;
	}
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		// newValue is cast to String because a ListPreference reports its entry value as text;
		// returning true lets the preference keep it.
		this.preference.setSummary((String)(newValue) + activity.getString(R.string.pubtime_bengin));
		SharedPreferences sh = activity.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sh.edit();
		editor.putString("endtime", (String)(newValue));
		editor.commit();
		return true;
	}
	
}
