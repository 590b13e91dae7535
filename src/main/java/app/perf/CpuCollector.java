/*
 * Samples the CPU time of this process on one background thread. startCollecting schedules a
 * SampleTask at a fixed rate with the given timer, and stopCollecting cancels it. createSample
 * reads the stat file once and turns the user and system clock ticks into a CpuSample. intervalMs
 * is -1 at construction and again after a running schedule is stopped. samples is a
 * ConcurrentLinkedQueue, so it can be shared with the scheduler thread without locking.
 */
package app.perf;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.m_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.settings.proto.CpuSample;

/**
 * Samples the CPU time of this process from its stat file in /proc at a fixed rate.
 */
public final class CpuCollector {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    /**
     * Ticks convert at 1,000,000 / 100 = 10,000 microseconds each, so 250 ticks become 2,500,000
     * microseconds.
     */
    private static final long CLOCK_TICKS_PER_SECOND = 100L;

    public final ScheduledExecutorService executor;
    public ScheduledFuture future;
    public long intervalMs;
    public final ConcurrentLinkedQueue<CpuSample> samples;
    private final String statFile;

    public CpuCollector() {
        this("/proc/self/stat");
    }

    public CpuCollector(String statFile) {
        // A single thread means scheduled samples never run at the same time as each other.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.samples = new ConcurrentLinkedQueue<>();
        this.intervalMs = -1;
        this.statFile = statFile;
    }

    public final synchronized void startCollecting(long intervalMs, Timer timer) {
        this.intervalMs = intervalMs;
        try {
            // With an initial delay of 0 the first sample is taken at once. intervalMs must be
            // positive, because scheduleAtFixedRate throws IllegalArgumentException otherwise, and
            // only RejectedExecutionException is caught here.
            this.future = this.executor.scheduleAtFixedRate(new SampleTask(this, timer, 0), 0, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Unable to start collecting Cpu Metrics: " + e.getMessage());
        }
    }

    public final synchronized void stopCollecting() {
        if (future != null) {
            // cancel(false) lets a sample that is already running finish. intervalMs returns to -1
            // only when a schedule existed.
            future.cancel(false);
            future = null;
            intervalMs = -1;
        }
    }

    /**
     * Reads the user and system times (fields 14 and 15 of the stat line, in clock ticks). Returns
     * null without a timer, or when the stat file can't be read or parsed.
     */
    public final CpuSample createSample(Timer timer) {
        if (timer == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(statFile))) {
            long timestampUs = timer.getCurrentTimestampMicros();
            String line = reader.readLine();
            // The command name in parentheses may hold spaces: count the fields after it.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            // After the ')' and its space, the state is fields[0], so stat field n sits at
            // fields[n-3]. In a line like "123 (my app) S 1 ...", "S" is fields[0], utime (field
            // 14) is fields[11] and stime (field 15) is fields[12].
            long userTicks = Long.parseLong(fields[11]);
            long systemTicks = Long.parseLong(fields[12]);
            m_2 builder = CpuSample.newBuilder();
            builder.i();
            CpuSample.setTimestampUs((CpuSample) builder.b, timestampUs);
            CpuSample.setUserTimeUs((CpuSample) builder.b, ticksToMicros(userTicks));
            CpuSample.setSystemTimeUs((CpuSample) builder.b, ticksToMicros(systemTicks));
            return (CpuSample) builder.g();
        } catch (IOException | RuntimeException e) {
            logger.warn("Unable to read 'proc/[pid]/stat' file: " + e.getMessage());
            return null;
        }
    }

    private static long ticksToMicros(long ticks) {
        return Math.round(ticks * (1_000_000.0 / CLOCK_TICKS_PER_SECOND));
    }
}
