/*
 * A memory sample message with a long timestamp and an int heap size, built the same way as
 * CpuSample. Its static setters write into the instance they are given. Builder starts from the
 * shared DEFAULT_INSTANCE and copies a sample field by field.
 */
package app.settings.proto;

import com.google.protobuf.m_2;

/**
 * The used heap, in kilobytes, at a moment given in microseconds since the epoch.
 */
public final class MemorySample {
    /**
     * A shared instance with both fields 0. The static setters must not target it, since every
     * caller of getDefaultInstance gets this same object.
     */
    private static final MemorySample DEFAULT_INSTANCE = new MemorySample();

    private long timestampUs;
    /**
     * Being an int in kilobytes, the value can reach at most Integer.MAX_VALUE KB.
     */
    private int usedMemoryKb;

    private MemorySample() {
    }

    public static MemorySample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static m_2 newBuilder() {
        return new Builder();
    }

    public static void setTimestampUs(MemorySample message, long timestampUs) {
        message.timestampUs = timestampUs;
    }

    public static void setUsedMemoryKb(MemorySample message, int usedMemoryKb) {
        message.usedMemoryKb = usedMemoryKb;
    }

    public long getTimestampUs() {
        return timestampUs;
    }

    public int getUsedMemoryKb() {
        return usedMemoryKb;
    }

    @Override
    public String toString() {
        return "MemorySample(timestampUs=" + timestampUs + ", usedMemoryKb=" + usedMemoryKb + ")";
    }

    public static final class Builder extends m_2 {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        protected Object copy(Object message) {
            // A field added to the class must also be copied here, or copies lose it.
            MemorySample from = (MemorySample) message;
            MemorySample copy = new MemorySample();
            copy.timestampUs = from.timestampUs;
            copy.usedMemoryKb = from.usedMemoryKb;
            return copy;
        }
    }
}
