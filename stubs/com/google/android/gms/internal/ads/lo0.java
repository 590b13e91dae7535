package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled ad configuration: B the ad unit id, s the advertiser, Q the
 * fixed orientation (-1 for none), O and i0 two flags the overlay is built with.
 */
public class lo0 {
    public String B;
    public oo0 s;
    public int Q = -1;
    public boolean O;
    public boolean i0;
}
