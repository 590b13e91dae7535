// Stand-in for Google Mobile Ads' NativeAd: a placeholder native ad with plain text assets and no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = ResponseInfo.placeholder();
    private final MediaContent mediaContent = new PlaceholderMedia();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The text assets are fixed strings here, and the store, price, rating and icon are always
     * null, unlike the SDK, where each comes from the served ad.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A placeholder ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public Bundle getExtras() {
        return new Bundle();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    private static final class PlaceholderMedia implements MediaContent {
        private Drawable mainImage;

        @Override
        public float getAspectRatio() {
            // Fixed at 16:9 here, which is about 1.78, whereas the SDK reports the served media's
            // own aspect ratio.
            return 16f / 9f;
        }

        @Override
        public float getDuration() {
            return 0f;
        }

        @Override
        public float getCurrentTime() {
            return 0f;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public VideoController getVideoController() {
            return new VideoController();
        }

        @Override
        public Drawable getMainImage() {
            return mainImage;
        }

        @Override
        public void setMainImage(Drawable drawable) {
            this.mainImage = drawable;
        }
    }
}
