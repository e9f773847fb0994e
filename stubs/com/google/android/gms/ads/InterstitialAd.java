// Stand-in for the Google Mobile Ads SDK. No ad network is reachable, so a load answers no fill
// (error 3) unless a test has called serveNext(). Answers are posted to the main looper, never
// given inside loadAd; show() of a loaded ad is answered by onAdClosed, as when the person closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static boolean fillNext;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Only a test calls this: the next interstitial load is filled. */
    public static void serveNext() {
        fillNext = true;
    }

    /**
     * Ignored in this stub; the real ad makes its requests with this unit id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (listener == null) return;
            if (fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /**
     * The real SDK reports onAdOpened first, but this stub goes straight to onAdClosed.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
