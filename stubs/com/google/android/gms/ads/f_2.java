/*
 * Stand-in for the ad service's request builder (ads are not rebuilt: plain, no network).
 */
package com.google.android.gms.ads;

public final class f_2 {

	public d_2 a() {
		return new d_2();
	}
}
