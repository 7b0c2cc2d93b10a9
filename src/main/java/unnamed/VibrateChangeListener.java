/*
 * Reacts to the vibrate checkbox changing. It sets the checkbox summary to the on or off text and
 * puts the new value under "vibrate" into an editor of the named preferences file.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1584647.LocalSettingsActivity;
import cn.ralrotra.client1584647.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener
{
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public VibrateChangeListener(LocalSettingsActivity activity, CheckBoxPreference preference)
	{
		this.activity = activity;
		this.preference = preference;
	}

	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// newValue is cast to Boolean. The summary goes on the stored field, because the parameter
		// of the same name shadows it.
		this.preference.setSummary(((Boolean) newValue).booleanValue() ? activity.getString(R.string.vibrate_on) : activity.getString(R.string.vibrate_off));
		android.content.SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client1584647_preferences", Context.MODE_PRIVATE).edit();
		editor.putBoolean("vibrate", ((Boolean) newValue).booleanValue());
		// Returning true lets the preference accept the new checked state.
		return true;
	}
}
