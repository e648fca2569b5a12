package dordador.roselivewallpaper;

import android.preference.Preference;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker starting at -1, which is opaque white as an ARGB int.
 */
class FlakesColorClickListener implements Preference.OnPreferenceClickListener {

	FlakesColorClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(fragment.context, -1, new FlakesColorPickerListener(this));
		colorDialog.show();
		// Returning false leaves the default click handling in place.
		return false;
	}

	final SettingFragment fragment;
}
