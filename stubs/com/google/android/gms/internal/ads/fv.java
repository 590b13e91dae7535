package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled ad view interface: U0 marks it as shown in an overlay.
 */
public interface fv {
    void U0(boolean inOverlay);
}
