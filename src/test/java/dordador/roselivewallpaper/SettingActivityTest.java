/*
 * Clicks each settings preference through the real list UI in Robolectric and checks the effect.
 * setup starts StartActivity, builds SettingActivity from the intent it starts and takes the
 * SettingFragment in R.id.settings. Helpers click rows, read and open started intents and press
 * buttons in the latest dialog. Results are read back from the shared preferences file and the
 * application object.
 */
package dordador.roselivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each settings job, from StartActivity through the preference the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private SettingActivity settings;
	private SettingFragment fragment;
	private SharedPreferences prefs;

	@Before
	public void startApp() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
		settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
		// Looked up by container id, because SettingActivity adds the fragment only when there is
		// no saved state.
		fragment = (SettingFragment) settings.getFragmentManager().findFragmentById(R.id.settings);
		prefs = settings.getSharedPreferences(StartActivity.PREFS_NAME, 0);
	}

	/** Clicks the preference's row as a person would. */
	private void click(String key) {
		// Rows are matched to the Preference object by identity, and clicking the row goes through
		// the list like a tap; idle then runs what the click posted.
		ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) == fragment.findPreference(key))
				list.performItemClick(null, i, i);
		shadowOf(settings.getMainLooper()).idle();
	}

	private Intent nextStarted() {
		return shadowOf(settings).getNextStartedActivity();
	}

	private <T extends Activity> T open(Class<T> type) {
		Intent intent = nextStarted();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Asserting the class name first makes a wrong target fail here rather than in a cast.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private SeekBar sizeBar() {
		// Both size dialogs are read through the volume_bar id of the latest dialog.
		return (SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.volume_bar);
	}

	private void press(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	private void pickerButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(settings.getMainLooper()).idle();
	}

	@Test
	public void startShowsSettingsWithBannerAndClose() {
		assertTrue(settings.getApplication() instanceof AppCstVar);
		// The service URL must already be set when the settings screen shows.
		assertEquals("https://api-server.example/wallpapers/auth.aspx",
				((AppCstVar) settings.getApplication()).getServiceUrl());
		// VISIBLE here means the banner's ad loaded, since the activity hides it until then.
		assertEquals(View.VISIBLE, settings.adView.getVisibility());
		settings.findViewById(R.id.close).performClick();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void checkboxesSaveEffects() {
		// Each pair is a preference key and the different key its value is saved under.
		String[][] keys = { { "buterfly_enable", "buterflyON" }, { "drops_enable", "dropsON" },
				{ "light_enable", "lightON" }, { "timeanddate_enable", "TimeON" } };
		for (String[] key : keys) {
			click(key[0]);
			assertTrue(key[1], prefs.getBoolean(key[1], false));
		}
		// Calling startApp again builds a new screen over the same preferences, so each box must
		// show as checked, and a second click must store false.
		startApp();
		for (String[] key : keys) {
			assertTrue(key[0], ((CheckBoxPreference) fragment.findPreference(key[0])).isChecked());
			click(key[0]);
			// The default true makes a missing key fail too.
			assertFalse(key[1], prefs.getBoolean(key[1], true));
		}
	}

	@Test
	public void messageSizeOkSavesAndCancelDoesNot() {
		click("messsize");
		// 45 is where the bar opens with nothing saved.
		assertEquals(45, sizeBar().getProgress());
		sizeBar().setProgress(60);
		press(R.id.comt_ok);
		assertEquals(60, prefs.getInt("Message_Size", 0));
		click("messsize");
		sizeBar().setProgress(70);
		// Cancel leaves 60 stored even though the bar was moved to 70.
		press(R.id.comt_cancel);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(60, prefs.getInt("Message_Size", 0));
	}

	@Test
	public void flakesSpeedOpensAtSavedSpeedAndSaves() {
		click("flakesspeed");
		// Nothing saved yet, so the bar opens at 0.
		assertEquals(0, sizeBar().getProgress());
		sizeBar().setProgress(30);
		press(R.id.comt_ok);
		assertEquals(30, prefs.getInt("Snow_Flakes_speed", 0));
		click("flakesspeed");
		assertEquals(30, sizeBar().getProgress());
	}

	@Test
	public void colourPickersSaveOnOkOnly() {
		click("flakescolor");
		pickerButton(DialogInterface.BUTTON_POSITIVE);
		// OK without changing the colour stores -1, and the default of 0 in getInt makes a missing
		// key fail.
		assertEquals(-1, prefs.getInt("flakes_color", 0));
		click("timecolor");
		pickerButton(DialogInterface.BUTTON_NEGATIVE);
		// Cancel must not create the key at all.
		assertFalse(prefs.contains("time_color"));
		click("timecolor");
		pickerButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals(-1, prefs.getInt("time_color", 0));
	}

	@Test
	public void shapeChoiceIsSaved() {
		click("lightcolor");
		ShapeActivity shape = open(ShapeActivity.class);
		// The tapped position, 1, is the value stored under "shape".
		shape.getListView().performItemClick(null, 1, 1);
		assertEquals(1, prefs.getInt("shape", -1));
		assertTrue(((AppCstVar) shape.getApplication()).isShapeChosen());
		assertTrue(shape.isFinishing());
	}

	@Test
	public void flyingColourChoiceIsSaved() {
		click("buterfly_color");
		FlyingColor colour = open(FlyingColor.class);
		colour.getListView().performItemClick(null, 2, 2);
		assertEquals(2, prefs.getInt("flying_color", -1));
		assertTrue(((AppCstVar) colour.getApplication()).isColorChosen());
		assertTrue(colour.isFinishing());
	}

	@Test
	public void rateShareAndHdLockerOpenTheirPages() {
		click("rate");
		assertEquals("market://details?id=dordador.roselivewallpaper", nextStarted().getDataString());
		click("share");
		// Share goes through a chooser, so the send intent sits in its EXTRA_INTENT extra.
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=dordador.roselivewallpaper"));
		click("hdlocker");
		assertEquals(settings.getString(R.string.hdlocker_url), nextStarted().getDataString());
	}

	@Test
	public void moreFreeShowsInterstitialAndLoadsTheNext() {
		// The interstitial must be loaded when settings opens, shown and no longer loaded after
		// the click, and loaded again once its dialog is dismissed.
		assertTrue(fragment.interstitialAd.isLoaded());
		click("morefree");
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertFalse(fragment.interstitialAd.isLoaded());
		ad.dismiss();
		shadowOf(settings.getMainLooper()).idle();
		assertTrue(fragment.interstitialAd.isLoaded());
	}
}
