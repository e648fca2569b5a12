/*
 * Opens ShapeActivity from the settings fragment when its preference is clicked.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.preference.Preference;

class ShapeClickListener implements Preference.OnPreferenceClickListener {

	ShapeClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(fragment.context, ShapeActivity.class);
		fragment.startActivity(intent);
		// Returning false lets the framework go on with its own click handling for the preference.
		return false;
	}

	final SettingFragment fragment;
}
