package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ads SDK's compiled ad-size parcel: zza the orientation it targets (1 portrait,
 * 2 landscape).
 */
public class zzw {
    public final int zza;

    public zzw(int orientation) {
        this.zza = orientation;
    }
}
