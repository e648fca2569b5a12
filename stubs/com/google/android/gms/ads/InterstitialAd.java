/*
 * Stand-in for the ad service's interstitial (ads are not rebuilt: plain, no network). A load is
 * ready at once; showing it opens a plain placeholder, and closing that tells the listener.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class InterstitialAd {

	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * Ignored; the library requires it before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Loads instantly; library loads asynchronously.
		loaded = true;
		if (listener != null)
			listener.onAdLoaded();
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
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
					listener.onAdClosed();
			}
		});
		dialog.show();
		if (listener != null)
			listener.onAdOpened();
	}
}
