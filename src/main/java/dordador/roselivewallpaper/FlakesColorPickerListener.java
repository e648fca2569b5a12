package dordador.roselivewallpaper;

import android.content.SharedPreferences;

/**
 * Saves the picked color as "flakes_color"; cancelling the dialog writes nothing.
 */
class FlakesColorPickerListener implements yuku.ambilwarna.h {

	FlakesColorPickerListener(FlakesColorClickListener flakescolorclicklistener) {
		super();
		parent = flakescolorclicklistener;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int i) {
		SharedPreferences.Editor editor = (parent.fragment.context
				.getSharedPreferences(StartActivity.PREFS_NAME, 0)).edit();
		editor.putInt("flakes_color", i);
		editor.commit();
	}

	final FlakesColorClickListener parent;
}
