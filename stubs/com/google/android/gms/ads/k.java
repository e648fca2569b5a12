/*
 * Stand-in for the ad service's interstitial (ads are not rebuilt: plain, no network). A load is
 * ready at once; showing it opens a plain placeholder, and closing that tells the listener.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class k {

	private final Context context;
	private a_2 listener;
	private boolean loaded;

	public k(Context context) {
		this.context = context;
	}

	public void a(String adUnitId) {
	}

	public void a(d_2 request) {
		loaded = true;
		if (listener != null)
			listener.a();
	}

	public void a(a_2 adListener) {
		listener = adListener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		Dialog dialog = new Dialog(context);
		TextView text = new TextView(context);
		text.setText("Ad");
		text.setTextSize(40);
		dialog.setContentView(text);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (listener != null)
					listener.c();
			}
		});
		dialog.show();
		if (listener != null)
			listener.b();
	}
}
