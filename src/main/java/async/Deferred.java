package async;

import java.util.concurrent.TimeUnit;

/**
 * A result that is delivered later.
 */
public interface Deferred<T> {
    /**
     * Waits for the next result and takes it.
     */
    T await() throws InterruptedException;

    /**
     * Takes the next result, waiting at most the given time; null when none came.
     */
    T await(long timeout, TimeUnit unit) throws InterruptedException;
}
