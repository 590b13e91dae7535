/*
 * Holds the values given to its one constructor as public fields and has no parcel code, unlike
 * the SDK class, which is written to a Parcel to open the full-screen ad activity.
 */
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.u50;
import com.google.android.gms.internal.ads.xe0;

/**
 * Stand-in for the ads SDK's AdOverlayInfoParcel: what the full-screen ad activity is opened with.
 */
public class AdOverlayInfoParcel {
    public final Object adClickListener;
    public final u50 overlayListener;
    public final Object appEventListener;
    public final fv adView;
    public final int orientation;
    public final VersionInfoParcel versionInfo;
    public final String adUnitId;
    public final zzk parameters;
    public final String advertiserName;
    public final String advertiserId;
    public final String uniqueId;
    public final n20 showCallback;
    public final xe0 localListener;

    public AdOverlayInfoParcel(Object adClickListener, u50 overlayListener, Object appEventListener, fv adView,
                               int orientation, VersionInfoParcel versionInfo, String adUnitId, zzk parameters,
                               String advertiserName, String advertiserId, String uniqueId, n20 showCallback,
                               xe0 localListener) {
        this.adClickListener = adClickListener;
        this.overlayListener = overlayListener;
        this.appEventListener = appEventListener;
        this.adView = adView;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.adUnitId = adUnitId;
        this.parameters = parameters;
        this.advertiserName = advertiserName;
        this.advertiserId = advertiserId;
        this.uniqueId = uniqueId;
        this.showCallback = showCallback;
        this.localListener = localListener;
    }
}
