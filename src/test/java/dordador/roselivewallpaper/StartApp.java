/*
 * Launches the app without assertions: it starts StartActivity, builds the settings activity from
 * the intent it records, prints the window title and each preference title, then draws the window
 * into a PNG file. The NATIVE graphics mode makes the drawing produce real pixels.
 */
package dordador.roselivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app as Android would, in Robolectric: launches StartActivity, prints the settings
 * screen it opens and saves its picture as target/settings.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		SettingActivity settings = Robolectric
				.buildActivity(SettingActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
		System.out.println(settings.getTitle());
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		// Each list item is a Preference, cast to read its title.
		for (int i = 0; i < list.getCount(); i++)
			System.out.println("  " + ((android.preference.Preference) list.getItemAtPosition(i)).getTitle());
		View screen = settings.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this needs setup to have laid the
		// window out.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// FileOutputStream does not create folders, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/settings.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
