/*
 * A CPU sample message with three long fields. Each setter is static and writes into the instance
 * it is given, with no checks on the value. newBuilder returns a Builder based on the shared
 * DEFAULT_INSTANCE, and Builder.copy makes a field-by-field copy of a sample.
 */
package app.settings.proto;

import com.google.protobuf.m_2;

/**
 * The CPU time the process has spent in user and system mode, in microseconds, at a moment given
 * in microseconds since the epoch.
 */
public final class CpuSample {
    /**
     * All fields of this instance are 0, and getDefaultInstance hands out this one shared object.
     * The static setters must not be called on it, or every holder of the default sees the change.
     */
    private static final CpuSample DEFAULT_INSTANCE = new CpuSample();

    private long timestampUs;
    private long userTimeUs;
    private long systemTimeUs;

    private CpuSample() {
    }

    public static CpuSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static m_2 newBuilder() {
        return new Builder();
    }

    public static void setTimestampUs(CpuSample message, long timestampUs) {
        message.timestampUs = timestampUs;
    }

    public static void setUserTimeUs(CpuSample message, long userTimeUs) {
        message.userTimeUs = userTimeUs;
    }

    public static void setSystemTimeUs(CpuSample message, long systemTimeUs) {
        message.systemTimeUs = systemTimeUs;
    }

    public long getTimestampUs() {
        return timestampUs;
    }

    public long getUserTimeUs() {
        return userTimeUs;
    }

    public long getSystemTimeUs() {
        return systemTimeUs;
    }

    @Override
    public String toString() {
        return "CpuSample(timestampUs=" + timestampUs + ", userTimeUs=" + userTimeUs + ", systemTimeUs=" + systemTimeUs + ")";
    }

    public static final class Builder extends m_2 {
        Builder() {
            // Every Builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }

        @Override
        protected Object copy(Object message) {
            // copy needs a CpuSample, and any other type throws ClassCastException. A field added
            // to the class must also be copied here, or copies lose it.
            CpuSample from = (CpuSample) message;
            CpuSample copy = new CpuSample();
            copy.timestampUs = from.timestampUs;
            copy.userTimeUs = from.userTimeUs;
            copy.systemTimeUs = from.systemTimeUs;
            return copy;
        }
    }
}
