package dordador.roselivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: opens the settings screen. PREFS_NAME is the one preferences file all the listeners
 * write.
 */
public class StartActivity extends Activity {

	/**
	 * Changing this name leaves earlier saved settings behind in the old file.
	 */
	public static final String PREFS_NAME = "RoseLiveWallpaper";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, SettingActivity.class));
		finish();
	}
}
