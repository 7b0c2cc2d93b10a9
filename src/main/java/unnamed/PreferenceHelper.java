/*
 * Wraps a SharedPreferences; each put opens its own editor and commits synchronously, so every
 * call writes one value to storage before returning.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Writes single preference values, each committed at once.
 */
final class PreferenceHelper
{
	private SharedPreferences preferences;

	PreferenceHelper(SharedPreferences preferences)
	{
		this.preferences = preferences;
	}

	void putString(String key, String value)
	{
		preferences.edit().putString(key, value).commit();
	}

	void putBoolean(String key, boolean value)
	{
		preferences.edit().putBoolean(key, value).commit();
	}
}
