package com.google.android.gms.internal.ads;

import wrapper.ObjectHandle;

/**
 * Stand-in for the ads SDK's compiled handle of an ad's state.
 */
public class zs implements ObjectHandle {
    private final Object value;

    public zs(Object value) {
        this.value = value;
    }

    @Override
    public Object unwrap() {
        return value;
    }
}
