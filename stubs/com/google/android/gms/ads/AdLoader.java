// Stand-in for Google Mobile Ads' AdLoader: each native load succeeds at once with a placeholder NativeAd.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final NativeAdOptions options;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
        this.options = builder.options;
    }

    /**
     * Always false in this stub; Google Mobile Ads answers true while a load is under way.
     */
    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        StandInAds.post(() -> {
            if (StandInAds.failLoads()) {
                if (adListener != null) adListener.onAdFailedToLoad(StandInAds.noFill());
                return;
            }
            // The count is not capped here, and each load gives exactly max(1, n) ads; Google
            // Mobile Ads allows at most five and may give fewer.
            for (int i = 0; i < Math.max(1, maxNumberOfAds); i++) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd(adUnitId));
            }
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
