package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled ad view.
 */
public class mv implements fv {
    public boolean inOverlay;

    @Override
    public void U0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }
}
