/*
 * Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (AdMob): the loaded ad's headline.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
