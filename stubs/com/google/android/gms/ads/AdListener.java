// Stand-in for the ad SDK's AdListener (the real SDK is not served here).
package com.google.android.gms.ads;

/**
 * Told when an ad has loaded or failed to load; both do nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
