/*
 * Turns a click on its preference into a view intent for the hdlocker_url string resource, started
 * through the settings fragment. It returns false, so the click counts as not consumed.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens the HD locker app's page in the store.
 */
class HdLockerClickListener implements Preference.OnPreferenceClickListener {

	HdLockerClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(fragment.getString(R.string.hdlocker_url))));
		return false;
	}

	final SettingFragment fragment;
}
