/*
 * Stand-in for the ad service's banner view (ads are not rebuilt: plain, no network): a plain
 * placeholder with the word "Ad", whose load is ready at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		// Loaded synchronously here; the library loads asynchronously.
		if (listener != null)
			listener.onAdLoaded();
	}
}
