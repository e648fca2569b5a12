package dordador.roselivewallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager backed by two parallel lists; addFragment keeps their indexes in step, so a title is
 * always at the same position as its fragment.
 */
class WallpaperPagerAdapter extends android.support.v4.a.aq {

	private final List fragments = new ArrayList();
	private final List titles = new ArrayList();

	public WallpaperPagerAdapter(ActivityWallpaper activity, android.support.v4.a.ae fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public android.support.v4.a.u a(int position) {
		return (android.support.v4.a.u) fragments.get(position);
	}

	public void addFragment(android.support.v4.a.u fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public int b() {
		return fragments.size();
	}

	@Override
	public CharSequence c(int position) {
		return (CharSequence) titles.get(position);
	}

	final ActivityWallpaper activity;
}
