/*
 * Backs a view pager with fragments and titles added through addFragment, kept in two parallel
 * lists so that a position picks a fragment and its title together.
 */
package dordador.roselivewallpaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class WallpaperPagerAdapter extends FragmentPagerAdapter {

	private final List fragments = new ArrayList();
	private final List titles = new ArrayList();

	public WallpaperPagerAdapter(ActivityWallpaper activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

	/**
	 * Adding to both lists at once keeps them the same length; pages added after the pager has
	 * read getCount need notifyDataSetChanged before they appear.
	 */
	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return (CharSequence) titles.get(position);
	}

	final ActivityWallpaper activity;
}
