// Stand-in for the ad SDK's AdRequest (the real SDK is not served here).
package com.google.android.gms.ads;

/**
 * What a banner or interstitial loads. The stand-in asks no server, so a request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
