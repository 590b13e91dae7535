/*
 * Runnable that takes one CPU sample. run asks the stored CpuCollector to build a CpuSample from
 * the stored timer and appends any non-null result to that collector's samples queue.
 */
package app.perf;

import com.google.firebase.perf.util.Timer;

import app.settings.proto.CpuSample;

public final class SampleTask implements Runnable {
    public final int kind;
    public final CpuCollector collector;
    public final Timer timer;

    public SampleTask(CpuCollector cpuCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = cpuCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Timer timer = this.timer;
        CpuCollector cpuCollector = this.collector;
        // Every kind value runs the same steps. A null result from createSample is discarded, so
        // this task only ever adds non-null entries to the queue.
        switch (i) {
            case 0:
                CpuSample createSample = cpuCollector.createSample(timer);
                if (createSample != null) {
                    cpuCollector.samples.add(createSample);
                    return;
                }
                return;
            default:
                CpuSample createSample2 = cpuCollector.createSample(timer);
                if (createSample2 != null) {
                    cpuCollector.samples.add(createSample2);
                    return;
                }
                return;
        }
    }
}
