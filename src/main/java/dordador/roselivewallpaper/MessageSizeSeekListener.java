/*
 * Copies every seek bar position straight into the settings fragment's messageSize, whether the
 * user or code made the change; nothing is saved until OK is pressed.
 */
package dordador.roselivewallpaper;

import android.widget.SeekBar;

class MessageSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	MessageSizeSeekListener(MessageSizeClickListener messagesizeclicklistener) {
		super();
		parent = messagesizeclicklistener;
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		parent.fragment.messageSize = i;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
	}

	final MessageSizeClickListener parent;
}
