/*
 * Handles a click on the flakes-speed preference with a dialog whose seek bar starts from the
 * fragment's flakesSpeed field. OK writes the bar's value back into that field and into the shared
 * preferences file. The listener reads the fragment's context and flakesSpeed, so both must be set
 * before any click.
 */
package dordador.roselivewallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.view.View;
import android.widget.SeekBar;

/**
 * Shows the size dialog for the flakes speed, starting at the saved value; OK saves the bar's
 * value as "Snow_Flakes_speed", Cancel closes without saving.
 */
class FlakesSpeedClickListener implements Preference.OnPreferenceClickListener {

	FlakesSpeedClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		final Dialog dialog = new Dialog(fragment.context, R.style.AlertDialog_AppCompat_Light);
		dialog.setTitle("");
		dialog.setContentView(R.layout.comment_size);

		final SeekBar seekbar = (SeekBar) dialog.findViewById(R.id.volume_bar);
		// Starts from the fragment's field, not from the stored preference; after an OK the two
		// hold the same value, so a reopened dialog shows it, as the settings test checks with 30.
		seekbar.setProgress(fragment.flakesSpeed);
		dialog.findViewById(R.id.comt_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog closes before saving; the seek bar object still answers getProgress
				// afterwards.
				dialog.cancel();
				fragment.flakesSpeed = seekbar.getProgress();
				SharedPreferences.Editor editor = (fragment.context
						.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE)).edit();
				editor.putInt("Snow_Flakes_speed", fragment.flakesSpeed);
				// commit writes synchronously, so a read of the file right after OK already sees
				// the new speed.
				editor.commit();
			}
		});
		dialog.findViewById(R.id.comt_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.cancel();
			}
		});
		dialog.show();
		// Returning false reports the click as not consumed, leaving the preference's default
		// handling in place.
		return false;
	}

	final SettingFragment fragment;
}
