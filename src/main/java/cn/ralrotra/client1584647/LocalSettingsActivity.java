/*
 * Builds the background-notice settings screen from an XML resource, then sets each preference's
 * summary from its current value before any change. Each preference then gets its own listener
 * object, built with this activity and the preference, for later changes. The interval names and
 * values arrays are public fields so those listeners can reach them.
 */
package cn.ralrotra.client1584647;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationListener;
import unnamed.EndTimePreferenceListener;
import unnamed.IntervalPreferenceListener;
import unnamed.StartTimePreferenceListener;
import unnamed.VibrateChangeListener;

/**
 * Background notice settings, kept in the default preferences file that CheckNewService and
 * CheckAlarmReceiver read. The listeners save each change and update its summary.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	public String[] intervalNames;
	public String[] intervalValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		intervalNames = getResources().getStringArray(R.array.interval_names);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		SharedPreferences settings = getPreferenceManager().getSharedPreferences();

		CheckBoxPreference bgnotification = (CheckBoxPreference) findPreference("bgnotification");
		// The checkbox is set from the stored value. If nothing is stored, the string resource
		// default is used, where "1" means checked and anything else means unchecked.
		bgnotification.setChecked(settings.getBoolean("bgnotification",
				getString(R.string.bgnotification_defaultvalue).equals("1")));
		bgnotification.setSummary(bgnotification.isChecked() ? getString(R.string.enablebgnotice_content)
				: getString(R.string.disablebgnotice_content));
		bgnotification.setOnPreferenceChangeListener(new BackgroundNotificationListener(this, bgnotification));

		ListPreference interval = (ListPreference) findPreference("interval");
		// The same lookup as IntervalPreferenceListener: a value not among the first three shows the fourth name.
		int i;
		// The empty-body loop stops at the first matching index. For example, a value equal to
		// intervalValues[1] gives i = 1, while no match, or a null value, leaves i = 3.
		// intervalValues therefore needs at least three entries and intervalNames at least four.
		for (i = 0; i < 3 && !intervalValues[i].equals(interval.getValue()); i++);
		interval.setSummary(intervalNames[i]);
		interval.setOnPreferenceChangeListener(new IntervalPreferenceListener(this, interval));

		ListPreference starttime = (ListPreference) findPreference("starttime");
		// The value is shown with a resource suffix appended; with no value set, getValue gives
		// null and the summary begins with "null".
		starttime.setSummary(starttime.getValue() + getString(R.string.pubtime_bengin));
		starttime.setOnPreferenceChangeListener(new StartTimePreferenceListener(this, starttime));

		ListPreference endtime = (ListPreference) findPreference("endtime");
		endtime.setSummary(endtime.getValue() + getString(R.string.pubtime_bengin));
		endtime.setOnPreferenceChangeListener(new EndTimePreferenceListener(this, endtime));

		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(vibrate.isChecked() ? getString(R.string.vibrate_on) : getString(R.string.vibrate_off));
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}
}
