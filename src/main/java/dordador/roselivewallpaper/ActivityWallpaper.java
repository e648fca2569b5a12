package dordador.roselivewallpaper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Pages of wallpapers under a title strip; the one page is the wallpaper grid.
 */
public class ActivityWallpaper extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper);
		// R.layout.wallpaper must hold the ViewPager R.id.pager; without it the setAdapter call
		// below throws NullPointerException.
		WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(this, getSupportFragmentManager());
		adapter.addFragment(new WallpaperFragment(), getString(R.string.wallpapers));
		((ViewPager) findViewById(R.id.pager)).setAdapter(adapter);
	}
}
