package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled audio state of an ad: a(default) tells whether sound may
 * play, b whether the app is muted, c its volume (0 to 1); b and c are read under its lock.
 */
public class nk {
    private final boolean soundAllowed;
    public boolean b;
    public float c;

    public nk(boolean soundAllowed, boolean muted, float volume) {
        this.soundAllowed = soundAllowed;
        this.b = muted;
        this.c = volume;
    }

    public boolean a(boolean defaultValue) {
        return soundAllowed && defaultValue;
    }
}
