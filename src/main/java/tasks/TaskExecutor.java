/*
 * Holds a pool that starts a new thread whenever none is idle, because the SynchronousQueue stores
 * nothing, and retires threads left idle for 60 seconds.
 */
package tasks;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.TaskThreadFactory;

public final class TaskExecutor {
    public final ThreadPoolExecutor executor;

    public TaskExecutor(TaskThreadFactory threadFactory) {
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
