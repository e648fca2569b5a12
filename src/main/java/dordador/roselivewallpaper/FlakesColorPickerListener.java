/*
 * Stores the color chosen in the flakes color dialog as an int under "flakes_color" in the shared
 * preferences file; cancelling leaves the stored value as it was.
 */
package dordador.roselivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class FlakesColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	FlakesColorPickerListener(FlakesColorClickListener flakescolorclicklistener) {
		super();
		parent = flakescolorclicklistener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int i) {
		// Reaches the file through the fragment of the click listener that opened the dialog.
		SharedPreferences.Editor editor = (parent.fragment.context
				.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE)).edit();
		editor.putInt("flakes_color", i);
		editor.commit();
	}

	final FlakesColorClickListener parent;
}
