/*
 * Keeps the settings screen's interstitial ad stocked by asking the fragment for a new one
 * whenever the shown ad closes.
 */
package dordador.roselivewallpaper;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

	InterstitialAdListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	// Load the next interstitial ad
	@Override
	public void onAdClosed() {
		fragment.loadAd();
	}

	final SettingFragment fragment;
}
