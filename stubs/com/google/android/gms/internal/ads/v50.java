package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's compiled interface of an app-open ad's show step: K shows the ad.
 */
public interface v50 {
    void K(boolean hasContextMenu, Context context, n20 callback);
}
