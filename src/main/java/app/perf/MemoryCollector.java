/*
 * Samples JVM heap use on a dedicated single background thread. startCollecting schedules a
 * MemorySampleTask at a fixed rate, and each run calls createSample and appends the result to the
 * concurrent samples queue, which other threads can read while sampling goes on. The schedule
 * handle and the period are kept in future and intervalMs.
 */
package app.perf;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.m_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Utils;
import app.settings.proto.MemorySample;

public final class MemoryCollector {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;
    public long intervalMs;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemoryCollector() {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime2 = Runtime.getRuntime();
        this.future = null;
        // -1 means no collection period has been set yet; startCollecting overwrites it.
        this.intervalMs = -1;
        this.executor = newSingleThreadScheduledExecutor;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = runtime2;
    }

    /**
     * Schedules a sample every j milliseconds with no initial delay, so the first sample is taken
     * right away. intervalMs is set before scheduling, so it holds j even if the executor rejects
     * the task; in that case only a warning is logged and future keeps its earlier value.
     */
    public final synchronized void startCollecting(long j, Timer timer) {
        this.intervalMs = j;
        try {
            this.future = this.executor.scheduleAtFixedRate(new MemorySampleTask(this, timer, 0), 0, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemorySample createSample(Timer timer) {
        // Without a timer no timestamp can be taken, so null is returned and callers skip the
        // sample.
        if (timer == null) {
            return null;
        }
        long currentTimestampMicros = timer.getCurrentTimestampMicros();
        m_2 newBuilder = MemorySample.newBuilder();
        newBuilder.i();
        MemorySample.setTimestampUs((MemorySample) newBuilder.b, currentTimestampMicros);
        // Used heap is total minus free: with 67108864 bytes total and 16777216 free, the 50331648
        // used bytes become 49152 KB.
        long totalMemory = this.runtime.totalMemory();
        long freeMemory = this.runtime.freeMemory();
        // used heap in bytes, divided down to kilobytes
        int kilobytes = Utils.saturatedIntCast((totalMemory - freeMemory) / 1024);
        newBuilder.i();
        MemorySample.setUsedMemoryKb((MemorySample) newBuilder.b, kilobytes);
        return (MemorySample) newBuilder.g();
    }
}
