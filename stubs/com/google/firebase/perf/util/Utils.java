/*
 * Clamps a long into the int range instead of wrapping it.
 */
package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Utils.
 */
public final class Utils {
    private Utils() {
    }

    public static int saturatedIntCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
