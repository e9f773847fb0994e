// Stand-in for the Google Mobile Ads SDK. No ad network is reachable, so a native load answers no
// fill (error 3) unless a test has called serveNext(). The answer is posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public class AdLoader {
    private static UnifiedNativeAd next;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener listener;

    private AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        listener = builder.listener;
    }

    /** Only a test calls this: the next native load is filled with an ad made of these assets. */
    public static void serveNext(String headline, String body, String callToAction, NativeAd.Image icon,
                                 List<NativeAd.Image> images, boolean video) {
        next = new UnifiedNativeAd(headline, body, callToAction, icon, images, new VideoController(video));
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, the answer depends only on the queued ad, and each load takes it, so one
        // serveNext fills just one load.
        final UnifiedNativeAd ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && nativeListener != null) nativeListener.onUnifiedNativeAdLoaded(ad);
            if (listener == null) return;
            if (ad != null) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener listener;

        /**
         * Both arguments are ignored in this stub; the real Builder keeps the ad unit id that
         * loads are requested for.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
