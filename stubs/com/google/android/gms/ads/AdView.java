// Stand-in for the ad SDK's AdView (the real SDK is not served here): no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner. A load answers later on the main thread, as the real SDK does; the loaded banner
 * shows as a solid block until it is destroyed.
 */
public class AdView extends View {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;

    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            setBackgroundColor(Color.rgb(255, 193, 7));
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        main.post(loaded);
    }

    /** There is no refresh to resume. */
    public void resume() {
    }

    public void destroy() {
        main.removeCallbacks(loaded);
        setBackground(null);
    }
}
