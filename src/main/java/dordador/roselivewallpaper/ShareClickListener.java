package dordador.roselivewallpaper;

import android.content.Intent;
import android.preference.Preference;

/**
 * Offers a text naming the app and its store link to the apps that can share it.
 */
class ShareClickListener implements Preference.OnPreferenceClickListener {

	ShareClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name)
				+ " https://play.google.com/store/apps/details?id=" + fragment.context.getPackageName());
		// The chooser takes the preference's title. The test reads the inner send intent from the
		// chooser's EXTRA_INTENT.
		fragment.startActivity(Intent.createChooser(intent, preference.getTitle()));
		return false;
	}

	final SettingFragment fragment;
}
