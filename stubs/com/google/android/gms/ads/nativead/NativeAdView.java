// Stand-in for Google Mobile Ads' NativeAdView: a plain FrameLayout that holds the asset views; setting the
// ad counts as its impression (the ad's paid event fires then).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAds;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private View priceView;
    private View storeView;
    private View starRatingView;
    private View imageView;
    private MediaView mediaView;
    private View adChoicesView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This counts the ad as shown and fires the paid listener at once with a placeholder value,
     * whereas the SDK records the impression only once the view is on screen.
     */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        StandInAds.recordShown("native", ad.getAdUnitId());
        if (ad.getOnPaidEventListener() != null) {
            ad.getOnPaidEventListener().onPaidEvent(StandInAds.placeholderValue());
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        nativeAd = null;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    /**
     * The asset setters here only keep the view, whereas the SDK also registers each view so that
     * taps on it count as ad clicks.
     */
    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setImageView(View view) {
        this.imageView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public View getAdChoicesView() {
        return adChoicesView;
    }

    public void setAdChoicesView(View view) {
        this.adChoicesView = view;
    }
}
