package com.google.android.gms.ads.internal.util.client;

/**
 * Stand-in for the ads SDK's VersionInfoParcel.
 */
public class VersionInfoParcel {
    public final String afmaVersion;

    public VersionInfoParcel(String afmaVersion) {
        this.afmaVersion = afmaVersion;
    }
}
