/*
 * Closes the message size dialog without saving; the seek bar may already have changed the
 * fragment's messageSize, but only OK writes it to the file.
 */
package dordador.roselivewallpaper;

import android.app.Dialog;
import android.view.View;

class MessageSizeCancelListener implements android.view.View.OnClickListener {

	MessageSizeCancelListener(
			MessageSizeClickListener messagesizeclicklistener, Dialog dialog1) {
		super();
		parent = messagesizeclicklistener;
		dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

	final MessageSizeClickListener parent;
	private final Dialog dialog;
}
