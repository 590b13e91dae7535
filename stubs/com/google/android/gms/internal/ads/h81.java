package com.google.android.gms.internal.ads;

import wrapper.ObjectHandle;

/**
 * Stand-in for the ads SDK's compiled helper that unwraps an object handle (j2).
 */
public final class h81 {
    private h81() {
    }

    public static Object j2(ObjectHandle handle) {
        return handle == null ? null : handle.unwrap();
    }
}
