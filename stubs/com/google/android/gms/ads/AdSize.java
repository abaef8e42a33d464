// Stand-in for the ad SDK's AdSize (the real SDK is not served here).
package com.google.android.gms.ads;

/**
 * A banner's size. The layouts give adView1 the banner's 320 x 50 dp themselves.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
