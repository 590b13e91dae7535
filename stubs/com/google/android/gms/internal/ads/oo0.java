package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled advertiser info: a its id, b its name.
 */
public class oo0 {
    public final String a;
    public final String b;

    public oo0(String id, String name) {
        this.a = id;
        this.b = name;
    }
}
