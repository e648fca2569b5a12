/*
 * Saves the light checkbox as a boolean under "lightON" in the shared preferences file on every
 * click, opening that file through the settings fragment's context.
 */
package dordador.roselivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class LightClickListener implements Preference.OnPreferenceClickListener {

	LightClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// This runs after the box has toggled, so isChecked gives the new state; returning true
		// marks the click as handled.
		if (((CheckBoxPreference) preference).isChecked()) {
			SharedPreferences.Editor editor = (fragment.context
					.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE)).edit();
			editor.putBoolean("lightON", true);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = (fragment.context
					.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE)).edit();
			editor.putBoolean("lightON", false);
			editor.commit();
		}

		return true;
	}

	final SettingFragment fragment;
}
