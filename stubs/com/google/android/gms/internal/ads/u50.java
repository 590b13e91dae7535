package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled listener of an ad overlay.
 */
public interface u50 {
}
