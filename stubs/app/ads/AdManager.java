package app.ads;

import android.app.Activity;

/**
 * Stand-in for the ad library: there is no ad network, so onAdClosed runs at once.
 */
public final class AdManager {
    public interface AdCloseListener {
        void onAdClosed();
    }

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity, AdCloseListener listener) {
        listener.onAdClosed();
    }
}
