/*
 * Stand-in for the ad service's listener base (ads are not rebuilt: plain, no network): a() loaded,
 * a(int) failed, b() opened, c() closed.
 */
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}
}
