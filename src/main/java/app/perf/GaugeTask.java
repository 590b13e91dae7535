/*
 * Wraps a deferred GaugeManager call as a Runnable. The constructor captures the manager, a
 * session id, a process state and a kind code, and run later passes the first three to one of two
 * static GaugeManager methods.
 */
package app.perf;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int kind;
    public final GaugeManager gaugeManager;
    public final ApplicationProcessState appState;
    public final String sessionId;

    public GaugeTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.kind = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.appState = applicationProcessState;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GaugeManager gaugeManager = this.gaugeManager;
        ApplicationProcessState applicationProcessState = this.appState;
        String str = this.sessionId;
        // Kind 0 selects GaugeManager.d; every other value, negatives included, falls through to
        // GaugeManager.c with the same three arguments.
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.c(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
