package events;

public final class SharedDispatcher extends EventDispatcher {
    public static final com.google.gson.internal.b_2 defaultLock = new com.google.gson.internal.b_2(9, 0);
    /**
     * Volatile so an assigned instance is visible to every thread.
     */
    public static volatile SharedDispatcher instance;
}
