/*
 * Stand-in for AdMob's ad request (not served by any registry). No request is ever sent, so the
 * test device ids handed to its builder go nowhere.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
