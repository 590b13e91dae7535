package async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A Deferred whose results are completed by add and taken in the order they came.
 */
public final class DeferredQueue<T> implements Deferred<T> {
    private final LinkedBlockingQueue<T> results = new LinkedBlockingQueue<>();

    public void add(T result) {
        if (result == null) {
            throw new NullPointerException("result");
        }
        results.add(result);
    }

    public boolean isCompleted() {
        return !results.isEmpty();
    }

    @Override
    public T await() throws InterruptedException {
        return results.take();
    }

    @Override
    public T await(long timeout, TimeUnit unit) throws InterruptedException {
        return results.poll(timeout, unit);
    }
}
