/*
 * An EventDispatcher subclass with a volatile static instance slot and a lock object.
 */
package events;

public final class SharedDispatcher extends EventDispatcher {
    public static final Object defaultLock = new Object();
    public static volatile SharedDispatcher instance;
}
