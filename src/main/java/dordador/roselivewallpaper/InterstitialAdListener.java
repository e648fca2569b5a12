package dordador.roselivewallpaper;

import com.google.android.gms.ads.a_2;

/**
 * Keeps an interstitial ready by loading a new one as each ad is dismissed.
 */
class InterstitialAdListener extends a_2 {

	InterstitialAdListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	// Load the next interstitial ad
	@Override
	public void c() {
		fragment.loadAd();
	}

	final SettingFragment fragment;
}
