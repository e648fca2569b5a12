/*
 * Makes the settings activity's banner adView visible once an ad has loaded; the failure and open
 * callbacks only call the base class, so a failed load leaves its visibility unchanged.
 */
package dordador.roselivewallpaper;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {

	SettingAdListener(SettingActivity settingactivity) {
		super();
		activity = settingactivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
	}

	final SettingActivity activity;
}
