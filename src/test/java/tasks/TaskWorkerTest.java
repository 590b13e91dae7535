/*
 * Exercises the task runner on real threads. Tasks scheduled on a queue run after their delays in
 * nanoseconds and leave start and finish lines in the runner's log. An exception in one queue's
 * task reaches the default uncaught-exception handler while another queue still runs its task. A
 * ping task writes a frame to a peer connection or records the write failure on it. The capturing
 * handler is attached to the shared static logger before each test and removed after it. Tasks run
 * on worker threads, so the tests wait on latches or poll the captured log instead of asserting at
 * once.
 */
package tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import connection.PeerConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import threading.TaskThreadFactory;

public class TaskWorkerTest {
    /**
     * Copy-on-write, because worker threads publish log records while the test thread iterates the
     * list in waitForMessage.
     */
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            messages.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private final TaskRunner runner = new TaskRunner(new TaskExecutor(new TaskThreadFactory("test runner", true)));

    @Before
    public void logFine() {
        TaskRunner.logger.setLevel(Level.FINE);
        TaskRunner.logger.addHandler(handler);
    }

    @After
    public void stopLogging() {
        TaskRunner.logger.removeHandler(handler);
        // A null level makes the logger inherit its parent's level again, so other tests see the
        // default logging.
        TaskRunner.logger.setLevel(null);
    }

    @Test
    public void runsQueuedTasksAndLogsTheirTiming() throws Exception {
        CountDownLatch ran = new CountDownLatch(2);
        TaskQueue queue = runner.newQueue("q1");
        queue.schedule(new ConfigurableTask(0, (Function0<Unit>) () -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, "first"), 0);
        queue.schedule(new ConfigurableTask(0, (Function0<Unit>) () -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, "second"), TimeUnit.MILLISECONDS.toNanos(20));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The latch is counted down inside the task body, before the runner can log that the run
        // finished, so the log line is polled for separately.
        waitForMessage("finished run in", "second");
        assertTrue(messages.stream().anyMatch(m -> m.startsWith("q1 starting") && m.endsWith(": first")));
        assertTrue(queue.scheduledTasks().isEmpty());
    }

    @Test
    public void aFailingTaskHandsTheLoopToAFreshWorker() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        TaskQueue failing = runner.newQueue("failing");
        TaskQueue other = runner.newQueue("other");
        // Delayed by 50 ms so that it runs after the failing task, which is scheduled at 0 and
        // throws first.
        other.schedule(new ConfigurableTask(0, (Function0<Unit>) () -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, "after"), TimeUnit.MILLISECONDS.toNanos(50));
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> rethrown = new AtomicReference<>();
        // Captures the exception that escapes the worker thread; the finally block restores the
        // previous handler so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> rethrown.set(e));
        try {
            failing.schedule(new Task("boom", true) {
                @Override
                public long runOnce() {
                    throw new IllegalStateException("boom");
                }
            }, 0);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            waitForMessage("failed a run in", "boom");
            // The handler runs on the dying worker thread, possibly after the failure is logged,
            // so its result is polled for up to 5 s.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
            while (rethrown.get() == null && System.nanoTime() < deadline) {
                Thread.sleep(10);
            }
            assertEquals("boom", rethrown.get().getMessage());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void pingTaskWritesAPingFrameOrFailsTheConnection() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PeerConnection connection = new PeerConnection(out);
        assertEquals(-1L, new ConfigurableTask(1, connection, "ping").runOnce());
        assertArrayEquals(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0}, out.toByteArray());

        IOException broken = new IOException("broken pipe");
        // Every write throws the same IOException object.
        PeerConnection failing = new PeerConnection(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw broken;
            }
        });
        new ConfigurableTask(1, failing, "ping").runOnce();
        // runOnce does not throw; the connection keeps the very exception object it got, not a
        // wrapper.
        assertSame(broken, failing.getFailure());
    }

    /**
     * Polls the captured messages every 10 ms for up to 5 s. A line matches when it contains the
     * message and ends with ": " plus the task name. On timeout it throws an AssertionError that
     * lists everything logged.
     */
    private void waitForMessage(String message, String taskName) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (System.nanoTime() < deadline) {
            for (String logged : messages) {
                if (logged.contains(message) && logged.endsWith(": " + taskName)) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no '" + message + "' for " + taskName + " in " + messages);
    }
}
