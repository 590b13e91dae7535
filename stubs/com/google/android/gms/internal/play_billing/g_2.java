package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * Stand-in for Play Billing's compiled logging helper: f logs a warning under a tag.
 */
public final class g_2 {
    private g_2() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
