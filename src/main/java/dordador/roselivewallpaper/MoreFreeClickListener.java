/*
 * Shows the settings fragment's interstitial ad on click, but only when one has finished loading;
 * otherwise the click does nothing.
 */
package dordador.roselivewallpaper;

import android.preference.Preference;

class MoreFreeClickListener implements Preference.OnPreferenceClickListener {

	MoreFreeClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (fragment.interstitialAd.isLoaded())
			fragment.interstitialAd.show();
		return false;
	}

	final SettingFragment fragment;
}
