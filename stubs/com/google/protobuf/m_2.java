package com.google.protobuf;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder as compiled into the app: a is the
 * default instance, b the message being built (instance), i() copies it before a change when it
 * is shared (copyOnWrite), g() hands it out (build). The messages are plain objects; each builder
 * says how to copy its message.
 */
public abstract class m_2 {
    public final Object a;
    public Object b;
    private boolean shared;

    protected m_2(Object defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance;
        this.shared = true;
    }

    public final void i() {
        if (shared) {
            b = copy(b);
            shared = false;
        }
    }

    public Object g() {
        shared = true;
        return b;
    }

    protected abstract Object copy(Object message);
}
