package dordador.roselivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void startOpensSettings() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
		assertTrue(settings.getApplication() instanceof AppCstVar);
		SettingFragment fragment = (SettingFragment) settings.getFragmentManager().findFragmentById(R.id.settings);
		assertEquals(15, ((ListView) fragment.getView().findViewById(android.R.id.list)).getCount());
		assertEquals(View.VISIBLE, settings.adView.getVisibility());
	}
}
