/*
 * Stand-in for the ad service's listener: the ad service can't be had here. Only the member that
 * the app overrides is here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
