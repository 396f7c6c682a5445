/*
 * Stand-in for AdMob's interstitial ad (not served by any registry). An ad service is not
 * rebuilt: no ad ever loads, isLoaded() is always false, show() shows nothing and the listener
 * is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
