/*
 * Opens ActivityWallpaper from the settings fragment when its preference is clicked.
 */
package dordador.roselivewallpaper;

import android.content.Intent;
import android.preference.Preference;

class WallpaperClickListener implements Preference.OnPreferenceClickListener {

	WallpaperClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(fragment.context, ActivityWallpaper.class);
		fragment.startActivity(intent);
		// Returning true marks the click as handled, so the framework skips its own click handling
		// for this preference.
		return true;
	}

	final SettingFragment fragment;
}
