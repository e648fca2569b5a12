package dordador.roselivewallpaper;

import android.content.SharedPreferences;

/**
 * Saves the picked color as "time_color"; cancelling the dialog writes nothing.
 */
class TimeColorPickerListener implements yuku.ambilwarna.h {

	TimeColorPickerListener(TimeColorClickListener timecolorclicklistener) {
		super();
		parent = timecolorclicklistener;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int i) {
		SharedPreferences.Editor editor = (parent.fragment.context
				.getSharedPreferences(StartActivity.PREFS_NAME, 0)).edit();
		editor.putInt("time_color", i);
		editor.commit();
	}

	final TimeColorClickListener parent;
}
