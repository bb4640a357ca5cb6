/*
 * Stand-in for the Google Mobile Ads SDK's AdLoader (AdMob), which no registry here serves. There
 * is no ad network: a request waits in pending until the host answers it with loaded(ad), which
 * reaches the app's listener on the main thread; unanswered, no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {

    /** The requests the network has not answered yet. */
    public static final List<AdLoader> pending = new ArrayList<>();

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        pending.add(this);
    }

    /** The network's answer: an ad loaded for this request. */
    public void loaded(UnifiedNativeAd ad) {
        pending.remove(this);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(ad));
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
