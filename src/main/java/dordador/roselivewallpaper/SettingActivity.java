package dordador.roselivewallpaper;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds the settings screen under a banner, hidden until its ad loads, and a close button.
 */
public class SettingActivity extends Activity {

	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		adView = (AdView) findViewById(R.id.adView);
		adView.setAdListener(new SettingAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
		findViewById(R.id.close).setOnClickListener(new SettingCloseListener(this));
		// Only on a fresh start. After recreation, the fragment the manager restores is kept
		// rather than replaced by a new one.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().replace(R.id.settings, new SettingFragment()).commit();
	}
}
