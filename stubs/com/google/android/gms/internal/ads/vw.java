package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled ad state: f0 holds the ad's overlay listener (g() gives it).
 */
public class vw {
    public final Holder f0;

    public vw(u50 overlayListener) {
        this.f0 = new Holder(overlayListener);
    }

    public static final class Holder {
        private final u50 value;

        Holder(u50 value) {
            this.value = value;
        }

        public Object g() {
            return value;
        }
    }
}
