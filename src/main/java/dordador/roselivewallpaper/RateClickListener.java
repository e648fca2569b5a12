/*
 * Appends the package name of the fragment's context to the market details scheme and starts a
 * view intent for it through the fragment. It returns false, so the preference's own handling is
 * not skipped.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens this app's page in the store.
 */
class RateClickListener implements Preference.OnPreferenceClickListener {

	RateClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + fragment.context.getPackageName())));
		return false;
	}

	final SettingFragment fragment;
}
