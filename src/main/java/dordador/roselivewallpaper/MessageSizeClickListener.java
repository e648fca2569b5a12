/*
 * Opens the message size dialog and wires it up: the seek bar updates the fragment's messageSize
 * while it is dragged, OK saves that value and Cancel closes the dialog. All three listeners reach
 * the fragment through this one.
 */
package dordador.roselivewallpaper;

import android.app.Dialog;
import android.preference.Preference;
import android.widget.Button;
import android.widget.SeekBar;

class MessageSizeClickListener implements Preference.OnPreferenceClickListener {

	MessageSizeClickListener(SettingFragment settingfragment) {
		super();
		fragment = settingfragment;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Dialog dialog = new Dialog(fragment.context,
				R.style.AlertDialog_AppCompat_Light);
		dialog.setTitle("");
		dialog.setContentView(R.layout.comment_size);

		SeekBar seekbar = (SeekBar) dialog.findViewById(R.id.volume_bar);
		Button button = (Button) dialog.findViewById(R.id.comt_ok);
		Button button2 = (Button) dialog.findViewById(R.id.comt_cancel);
		// The progress is set before the seek listener is attached, so this starting value is not
		// reported back as a change.
		seekbar.setProgress(fragment.messageSize);
		seekbar.setOnSeekBarChangeListener(new MessageSizeSeekListener(this));
		button.setOnClickListener(new MessageSizeOkListener(this, dialog));
		button2.setOnClickListener(new MessageSizeCancelListener(this, dialog));
		dialog.show();
		return false;
	}

	final SettingFragment fragment;
}
