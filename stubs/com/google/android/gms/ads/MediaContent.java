// Stand-in for Google Mobile Ads' MediaContent: a native ad's main media (here: no video, no image).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    float getDuration();

    float getCurrentTime();

    boolean hasVideoContent();

    VideoController getVideoController();

    Drawable getMainImage();

    void setMainImage(Drawable drawable);
}
