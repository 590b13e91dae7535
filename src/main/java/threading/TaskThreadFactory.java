/*
 * Builds threads that all share the one given name and are daemon or not as the factory was set
 * up; TaskRunner.INSTANCE uses a daemon factory named TaskRunner.
 */
package threading;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads with one name, daemon or not.
 */
public final class TaskThreadFactory implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public TaskThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
