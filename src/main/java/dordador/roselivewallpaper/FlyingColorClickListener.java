/*
 * Opens the FlyingColor activity from the settings fragment when its preference is clicked.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.preference.Preference;

class FlyingColorClickListener implements Preference.OnPreferenceClickListener {

	FlyingColorClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(fragment.context, FlyingColor.class);
		fragment.startActivity(intent);
		// Returning false lets the framework go on with its own click handling for the preference.
		return false;
	}

	final SettingFragment fragment;
}
