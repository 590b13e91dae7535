package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's compiled listener that an overlay tells of its local events.
 */
public interface xe0 {
}
