package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzw;

/**
 * Stand-in for the ads SDK's compiled ad request: j its ad size (may be null), f its unique id.
 */
public class uo0 {
    public final zzw j;
    public final String f;

    public uo0(zzw adSize, String uniqueId) {
        this.j = adSize;
        this.f = uniqueId;
    }
}
