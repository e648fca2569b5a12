/*
 * Closes the settings activity by finishing it when the attached view is clicked.
 */
package dordador.roselivewallpaper;

import android.view.View;

class SettingCloseListener implements android.view.View.OnClickListener {

	SettingCloseListener(SettingActivity settingactivity) {
		super();
		activity = settingactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

	final SettingActivity activity;
}
