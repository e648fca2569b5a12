/*
 * Stand-in: the support library's FragmentPagerAdapter under the short name the app uses; it hands
 * on to android.support.v4.app.FragmentPagerAdapter of com.google.android:support-v4:r7.
 */
package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class aq extends FragmentPagerAdapter {

	public aq(ae fm) {
		super(fm.manager);
	}

	public abstract u a(int position);

	public abstract int b();

	public CharSequence c(int position) {
		return null;
	}

	@Override
	public Fragment getItem(int position) {
		return a(position);
	}

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return c(position);
	}
}
