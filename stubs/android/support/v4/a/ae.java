/*
 * Stand-in: holds the support library's FragmentManager (com.google.android:support-v4:r7) under
 * the short name the app uses.
 */
package android.support.v4.a;

import android.support.v4.app.FragmentManager;

public class ae {

	final FragmentManager manager;

	public ae(FragmentManager manager) {
		this.manager = manager;
	}
}
