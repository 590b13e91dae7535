/*
 * Runnable that MemoryCollector schedules to take one heap sample. run asks the collector to build
 * a MemorySample from the stored timer and appends it to the collector's samples queue, running on
 * the collector's executor thread.
 */
package app.perf;

import com.google.firebase.perf.util.Timer;

import app.settings.proto.MemorySample;

public final class MemorySampleTask implements Runnable {
    public final int kind;
    public final MemoryCollector collector;
    public final Timer timer;

    public MemorySampleTask(MemoryCollector memoryCollector, Timer timer2, int i) {
        this.kind = i;
        this.collector = memoryCollector;
        this.timer = timer2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Timer timer2 = this.timer;
        MemoryCollector memoryCollector = this.collector;
        // Both branches do the same steps, so the kind value does not change the result. A null
        // sample, which createSample returns when the timer is null, is dropped instead of queued.
        switch (i) {
            case 0:
                MemorySample createSample = memoryCollector.createSample(timer2);
                if (createSample != null) {
                    memoryCollector.samples.add(createSample);
                    return;
                }
                return;
            default:
                MemorySample createSample2 = memoryCollector.createSample(timer2);
                if (createSample2 != null) {
                    memoryCollector.samples.add(createSample2);
                    return;
                }
                return;
        }
    }
}
