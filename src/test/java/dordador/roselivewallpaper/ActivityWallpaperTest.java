/*
 * Runs the wallpaper screen end to end in Robolectric against ApiServer, with the JVM proxy
 * properties sending the app's http and https requests to it. Each test starts from StartActivity,
 * builds the settings screen from the intent it starts, then opens the wallpaper screen through
 * the pip_frame preference's listener. AsyncTask work runs on real threads, so the tests poll with
 * waitFor, which idles the main looper between sleeps to deliver posted results. The cases are a
 * filled grid and a tap, auth that is refused or fails, an old reply arriving for a reused view,
 * and a network that goes away.
 */
package dordador.roselivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Settings -> Wallpapers -> tap, against the API server stand-in reached through the JVM's proxy
 * settings, https through its TLS side.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWallpaperTest {

	private HttpServer server;
	private ServerSocket tls;
	private SettingActivity settings;
	private AppCstVar app;
	private ActivityController<ActivityWallpaper> screen;

	@Before
	public void startServerAndApp() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the proxy property.
		server = ApiServer.start(new File("stubs/apiserver/images"), 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		// The TLS side forwards decrypted requests to server, so server must already be running.
		tls = ApiServer.startTls(server, 0);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "" + tls.getLocalPort());
		// StartActivity finishes right after starting settings, and the intent it records builds
		// SettingActivity, so the path matches a real launch.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		settings = Robolectric.buildActivity(SettingActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		app = (AppCstVar) settings.getApplication();
	}

	@After
	public void stopServer() throws Exception {
		// Closing tls ends its accept loop; both sides must stop so the next test binds fresh
		// ports.
		server.stop(0);
		tls.close();
	}

	/** Runs the main looper until the condition holds; AsyncTask works on real threads. */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// Up to 400 rounds of 25 ms, about 10 seconds, before giving up.
		for (int i = 0; i < 400 && !condition.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more, so a timeout fails with an assertion instead of passing unnoticed.
		assertTrue(condition.call());
	}

	private ActivityWallpaper openWallpapers() {
		SettingFragment fragment = (SettingFragment) settings.getFragmentManager().findFragmentById(R.id.settings);
		// Calls the preference's listener directly and then reads back the intent it started,
		// asserting the target before building the activity.
		fragment.findPreference("pip_frame").getOnPreferenceClickListener()
				.onPreferenceClick(fragment.findPreference("pip_frame"));
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(ActivityWallpaper.class.getName(), intent.getComponent().getClassName());
		screen = Robolectric.buildActivity(ActivityWallpaper.class, intent).setup();
		// Runs work posted during setup before the caller inspects the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return screen.get();
	}

	private static GridView grid(ActivityWallpaper activity) {
		return (GridView) activity.findViewById(R.id.ogridView);
	}

	@Test
	public void gridFillsThenTapOpensPhoto() throws Exception {
		final ActivityWallpaper activity = openWallpapers();
		// The grid must reach the number of .png files the server lists from the images folder,
		// three here, and hide the progress bar.
		waitFor(() -> grid(activity).getCount() == 3);
		assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
		final ImageView icon = (ImageView) grid(activity).getChildAt(0).findViewById(R.id.image);
		waitFor(() -> icon.getDrawable() != null);

		// Tapping position 1 must open the photo screen with the second image's URL in "lru" and
		// record position 1 and the chosen flag in the application object.
		grid(activity).performItemClick(null, 1, 1);
		Intent photo = shadowOf(activity).getNextStartedActivity();
		assertEquals(FgWallpaperPhoto.class.getName(), photo.getComponent().getClassName());
		assertEquals("http://api-server.example/images/2.png", photo.getStringExtra("lru"));
		assertEquals(1, app.getSelectedPosition());
		assertTrue(app.isWallpaperChosen());
		final FgWallpaperPhoto photoActivity = Robolectric.buildActivity(FgWallpaperPhoto.class, photo).setup().get();
		final ImageView full = (ImageView) ((ViewGroup) photoActivity.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> full.getDrawable() != null);

		// With the server stopped, reopening must still show three cells, so the second open does
		// not depend on the network.
		server.stop(0);
		assertEquals(3, grid(openWallpapers()).getCount());
	}

	@Test
	public void refusedOrFailedAuthShowsError() throws Exception {
		// "/refused" answers with auth "0"; "/missing" matches no context, so the server answers
		// 404.
		server.createContext("/refused", exchange -> {
			byte[] body = "[{\"auth\":\"0\",\"result\":\"\"}]".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		for (String path : new String[] { "/refused", "/missing" }) {
			ShadowToast.reset();
			// The new URL is set on the shared application object before the screen opens, and the
			// https scheme sends the request through the TLS side.
			app.setServiceUrl("https://api-server.example" + path);
			final ActivityWallpaper activity = openWallpapers();
			waitFor(() -> ShadowToast.getLatestToast() != null);
			// The path is the assertion message, so a failure names the case.
			assertEquals(path, settings.getString(R.string.txt_error), ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
			assertEquals(0, grid(activity).getCount());
		}
		// Leaving the screen before the reply comes: the error still shows.
		ShadowToast.reset();
		// The service URL is still the "/missing" one from the last loop round, so this reply is a
		// 404.
		openWallpapers();
		screen.pause().stop().destroy();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(settings.getString(R.string.txt_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recycledCellKeepsTheImageOfItsLastPosition() throws Exception {
		// The reply is held back 500 ms so that the first load finishes after the second.
		server.createContext("/slow", exchange -> {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		final ImageView cell = new ImageView(app);
		ImageLoader loader = new ImageLoader(app);
		// Two loads on one view: the tag ends as the second URL, so the slow load's result fails
		// the tag check when it arrives.
		loader.displayImage("http://api-server.example/slow", cell);
		loader.displayImage("http://api-server.example/icons/1.png", cell);
		waitFor(() -> cell.getDrawable() != null);
		// Sleeps past the 500 ms delay so the slow load's onPostExecute has run; the view must
		// still hold a real bitmap.
		Thread.sleep(800);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(((BitmapDrawable) cell.getDrawable()).getBitmap());
	}

	private void setNetwork(NetworkInfo.State state) {
		// Sets the state on every NetworkInfo the connectivity service reports.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : cm.getAllNetworkInfo())
			shadowOf(info).setConnectionStatus(state);
	}

	@Test
	public void noNetworkShowsNoNetwork() throws Exception {
		setNetwork(NetworkInfo.State.DISCONNECTED);
		// With no network, opening must leave the grid empty and toast the no-network text.
		assertEquals(0, grid(openWallpapers()).getCount());
		assertEquals(settings.getString(R.string.txt_nonetwork), ShadowToast.getTextOfLatestToast());

		// The network drops while the auth task waits, then once the auth reply is in, before the
		// list request.
		for (int step = 0; step < 2; step++) {
			setNetwork(NetworkInfo.State.CONNECTED);
			ShadowToast.reset();
			final ActivityWallpaper activity = openWallpapers();
			// In step 0 the network drops right after opening. In step 1 the loop sleeps while the
			// main looper is idle, up to 400 times 25 ms, so the drop comes after a message has
			// been posted.
			for (int i = 0; step == 1 && i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
				Thread.sleep(25);
			setNetwork(NetworkInfo.State.DISCONNECTED);
			waitFor(() -> activity.findViewById(R.id.pb).getVisibility() == View.GONE);
			// showedToast searches every toast since the reset, not only the latest.
			assertTrue("step " + step, ShadowToast.showedToast(settings.getString(R.string.txt_nonetwork)));
		}
	}
}
