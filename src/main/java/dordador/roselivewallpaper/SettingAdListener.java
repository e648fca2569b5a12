package dordador.roselivewallpaper;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the banner visible only once an ad has loaded, so an empty slot never shows.
 */
class SettingAdListener extends a_2 {

	SettingAdListener(SettingActivity settingactivity) {
		super();
		activity = settingactivity;
	}

	@Override
	public void a() {
		super.a();
		activity.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(int i) {
		super.a(i);
	}

	@Override
	public void b() {
		super.b();
	}

	final SettingActivity activity;
}
