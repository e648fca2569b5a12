package dordador.roselivewallpaper;

import android.content.Context;

/**
 * Reads values from the StartActivity.PREFS_NAME preferences file.
 */
class PreferenceUtils {

	static int getInt(Context context, String key) {
		// A missing key gives 0; a value stored under another type throws ClassCastException.
		return context.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}
}
