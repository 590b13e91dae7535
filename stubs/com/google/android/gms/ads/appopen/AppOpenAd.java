// Stand-in for Google Mobile Ads' AppOpenAd: a load succeeds at once with a placeholder; show() runs the
// shown and dismissed callbacks (the paid event fires between them).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    private final String adUnitId;
    private final ResponseInfo responseInfo = ResponseInfo.placeholder();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (StandInAds.failLoads()) {
                callback.onAdFailedToLoad(StandInAds.noFill());
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    /**
     * The orientation argument is dropped here, unlike the SDK, which passes it along with the
     * request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        load(context, adUnitId, request, callback);
    }

    public void show(Activity activity) {
        StandInAds.showFullScreen("app_open", adUnitId, fullScreenContentCallback, onPaidEventListener);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Does nothing here, whereas the SDK uses this flag to show the ad in immersive mode.
     */
    public void setImmersiveMode(boolean immersive) {
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
