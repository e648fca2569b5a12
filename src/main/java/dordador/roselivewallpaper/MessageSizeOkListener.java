/*
 * Handles OK in the message size dialog: it closes the dialog and saves the fragment's current
 * messageSize, as last set by the seek bar, under "Message_Size".
 */
package dordador.roselivewallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class MessageSizeOkListener implements android.view.View.OnClickListener {

	MessageSizeOkListener(MessageSizeClickListener messagesizeclicklistener,
			Dialog dialog1) {
		super();
		parent = messagesizeclicklistener;
		dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
		SharedPreferences.Editor editor = (parent.fragment.context
				.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE)).edit();
		// SettingFragment reads this key back when it is created and falls back to 45 if it is
		// absent.
		editor.putInt("Message_Size", parent.fragment.messageSize);
		editor.commit();
	}

	final MessageSizeClickListener parent;
	private final Dialog dialog;
}
