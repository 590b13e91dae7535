package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled show callback: p is told the ad is about to be shown.
 */
public interface n20 {
    void p();
}
