package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Stand-in for Firebase Performance's GaugeManager. d and c stand in for its compiled lambdas that
 * flush the gauges collected for a session (on start and on stop of collection); the flush is
 * recorded here, with no transport to send it to.
 */
public class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    private String lastFlushedSessionId;
    private ApplicationProcessState lastFlushedState;
    private int flushCount;

    public static GaugeManager getInstance() {
        return instance;
    }

    public static void d(GaugeManager gaugeManager, String sessionId, ApplicationProcessState appState) {
        gaugeManager.syncFlush(sessionId, appState);
    }

    public static void c(GaugeManager gaugeManager, String sessionId, ApplicationProcessState appState) {
        gaugeManager.syncFlush(sessionId, appState);
    }

    public synchronized void syncFlush(String sessionId, ApplicationProcessState appState) {
        lastFlushedSessionId = sessionId;
        lastFlushedState = appState;
        flushCount++;
    }

    public synchronized String getLastFlushedSessionId() {
        return lastFlushedSessionId;
    }

    public synchronized ApplicationProcessState getLastFlushedState() {
        return lastFlushedState;
    }

    public synchronized int getFlushCount() {
        return flushCount;
    }
}
