/*
 * Builds the wallpaper settings screen from the preference XML and gives each entry its own click
 * listener; every listener holds this fragment and reaches its context, messageSize or
 * interstitialAd through it. The checkbox, color and size listeners write to the preferences file
 * named by StartActivity.PREFS_NAME, the same file the preference manager uses. Creation also
 * builds the service URL on the application object, resets its frame, color and shape choices, and
 * starts loading the interstitial ad.
 */
package dordador.roselivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SettingFragment extends PreferenceFragment implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	int flakesSpeed;
	public static Integer defaultValue = 0;
	/**
	 * Set to the host activity in onCreate and used by the listeners for preferences, dialogs and
	 * intents; it is null until onCreate runs.
	 */
	Context context;
	int shownCount = 0;
	/**
	 * Working value for the size dialog: loaded from "Message_Size" in onCreate, changed live by
	 * the seek bar, and written back only when OK is pressed.
	 */
	int messageSize;
	public static int counter = 0;

	/**
	 * Created and first loaded in onCreate; InterstitialAdListener calls loadAd after each close,
	 * and MoreFreeClickListener shows the ad once it is loaded.
	 */
	InterstitialAd interstitialAd;

	String baseUrl = "https://api-server.example/";
	private AppCstVar app;
	String pageExtension = "aspx";
	protected boolean enabled = true;

	final void loadAd() {

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Points the preference manager at the shared file before the preferences are added, so
		// the checkboxes read their saved state from the file the listeners write.
		getPreferenceManager().setSharedPreferencesName(StartActivity.PREFS_NAME);
		// This must run before the findPreference calls below, which look up keys defined in this
		// XML.
		addPreferencesFromResource(R.xml.preference);
		context = getActivity();
		SharedPreferences sharedPref = getPreferenceManager()
				.getSharedPreferences();
		// Paired with the unregister call in onDestroy, so change callbacks stop once the fragment
		// is gone.
		sharedPref.registerOnSharedPreferenceChangeListener(this);

		app = (AppCstVar) context.getApplicationContext();
		// Nothing is inserted between the parts, so with a page name "list." the URL ends in
		// "list.aspx"; any separator before the extension must come from getPageName.
		app.setServiceUrl(baseUrl + app.getServerPath() + app.getPageName() + pageExtension);

		// These three choices start out false each time the settings screen is created.
		app.setFrameChosen(false);
		app.setColorChosen(false);
		app.setShapeChosen(false);

		// -------------------FOR BUTERFLY Enable/Disable-----------------
		final CheckBoxPreference buterfly = (CheckBoxPreference) findPreference("buterfly_enable");

		// Each checkbox listener writes its own flag key (buterflyON, dropsON, lightON, TimeON) to
		// the shared file on every click.
		buterfly.setOnPreferenceClickListener(new ButterflyClickListener(this));

		final CheckBoxPreference drops = (CheckBoxPreference) findPreference("drops_enable");
		drops.setOnPreferenceClickListener(new DropsClickListener(this));
		// ------------------FOR LIGHT REFLECTION Enable/Disable-----------------
		final CheckBoxPreference light = (CheckBoxPreference) findPreference("light_enable");
		light.setOnPreferenceClickListener(new LightClickListener(this));

		// ------------------For Shape-----------------
		final Preference preference2 = findPreference("lightcolor");
		preference2.setOnPreferenceClickListener(new ShapeClickListener(this));

		// ------------------For Wallpapers-----------------
		final Preference preference4 = findPreference("pip_frame");
		preference4.setOnPreferenceClickListener(new WallpaperClickListener(this));

		// ------------------For FlyingColor-----------------
		final Preference preference5 = findPreference("buterfly_color");
		preference5.setOnPreferenceClickListener(new FlyingColorClickListener(this));

		final Preference preference6 = findPreference("rate");
		preference6.setOnPreferenceClickListener(new RateClickListener(this));

		// ------------------For Share-----------------
		final Preference preference7 = findPreference("share");
		preference7.setOnPreferenceClickListener(new ShareClickListener(this));

		flakesSpeed = PreferenceUtils.getInt(context, "Snow_Flakes_speed");

		// ------------------Flakes Speed-----------------
		final Preference preference8 = findPreference("flakesspeed");

		preference8.setOnPreferenceClickListener(new FlakesSpeedClickListener(this));
		// ------------------Flakes Color-----------------
		final Preference preferenceC8 = findPreference("flakescolor");

		preferenceC8.setOnPreferenceClickListener(new FlakesColorClickListener(this));

		// ------------------FOR Date & Time Enable/Disable-----------------
		final CheckBoxPreference times = (CheckBoxPreference) findPreference("timeanddate_enable");
		times.setOnPreferenceClickListener(new TimeClickListener(this));

		// The message size defaults to 45 until a size has been
		// saved.
		messageSize = (context.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE))
				.getInt("Message_Size", 45);
		// ------------------Message Size-----------------
		final Preference preference9 = findPreference("messsize");
		preference9.setOnPreferenceClickListener(new MessageSizeClickListener(this));
		// ------------------Time Color-----------------
		final Preference preference10 = findPreference("timecolor");
		preference10.setOnPreferenceClickListener(new TimeColorClickListener(this));

		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId("" + getString(R.string.inertitial_ad_unit_id));

		// Starts the first load after the unit id is set; until it finishes, MoreFreeClickListener
		// finds isLoaded false and shows nothing.
		loadAd();

		interstitialAd.setAdListener(new InterstitialAdListener(this));

		// ------------------More free apps: shows the interstitial ad-----------------
		Preference preference11 = findPreference("morefree");
		preference11.setOnPreferenceClickListener(new MoreFreeClickListener(this));

		// ------------------HD Locker-----------------
		Preference preference12 = findPreference("hdlocker");
		preference12.setOnPreferenceClickListener(new HdLockerClickListener(this));

	}

	@Override
	public void onDestroy() {
		SharedPreferences sharedPref = getPreferenceManager()
				.getSharedPreferences();
		sharedPref.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String arg1) {

	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
