/*
 * Opens a color dialog and sends its result to FlakesColorPickerListener, which reaches the
 * fragment's context back through this listener's fragment field.
 */
package dordador.roselivewallpaper;

import android.graphics.Color;
import android.preference.Preference;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a color picker starting at opaque white.
 */
class FlakesColorClickListener implements Preference.OnPreferenceClickListener {

	FlakesColorClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(fragment.context, Color.WHITE, new FlakesColorPickerListener(this));
		colorDialog.show();
		// Returning false lets the framework go on with its own click handling once the dialog is
		// open.
		return false;
	}

	final SettingFragment fragment;
}
