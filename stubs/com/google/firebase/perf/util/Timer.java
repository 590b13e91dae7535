package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's Timer: the wall-clock time at its start, moved on by the
 * monotonic clock since.
 */
public class Timer {
    private final long wallClockMicros;
    private final long highResNanos;

    public Timer() {
        this.wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.highResNanos = System.nanoTime();
    }

    public long getMicros() {
        return wallClockMicros;
    }

    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - highResNanos);
    }

    public long getCurrentTimestampMicros() {
        return wallClockMicros + getDurationMicros();
    }
}
