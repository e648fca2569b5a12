/*
 * Stand-in: the support library's Fragment under the short name the app uses; it hands on to
 * android.support.v4.app.Fragment of com.google.android:support-v4:r7.
 */
package android.support.v4.a;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u extends Fragment {

	public final FragmentActivity g() {
		return getActivity();
	}

	public final Resources h() {
		return getResources();
	}

	public final void a(Intent intent) {
		startActivity(intent);
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}
}
