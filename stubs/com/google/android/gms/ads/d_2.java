/*
 * Stand-in for the ad service's ad request (ads are not rebuilt: plain, no network).
 */
package com.google.android.gms.ads;

public final class d_2 {
}
