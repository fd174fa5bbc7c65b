package com.ads;

import android.app.Activity;

/**
 * Stand-in for the ad library: there is no ad network, so the close callback runs at once.
 */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
