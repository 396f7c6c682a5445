/*
 * Stand-in for AdMob's ad listener (not served by any registry). The stand-in ads never load,
 * so none of these callbacks is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
