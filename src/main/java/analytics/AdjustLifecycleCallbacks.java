/*
 * Forwards activity pause and resume to Adjust.onPause and Adjust.onResume so the SDK can tell
 * when the app is in the foreground. Every other callback only checks that its activity is
 * non-null and, when saving instance state, that the bundle is non-null too.
 * AdjustAnalyticsTracker registers one instance on the Application after starting Adjust.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import checks.RuntimeChecks;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final void onActivityCreated(Activity activity, Bundle p1) {
        RuntimeChecks.checkNotNullParameter(activity, "p0");
    }

    public final void onActivityDestroyed(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "p0");
    }

    public final void onActivityPaused(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    public final void onActivityResumed(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle p1) {
        RuntimeChecks.checkNotNullParameter(activity, "p0");
        // The bundle must be non-null here, unlike in onActivityCreated, where it goes unchecked.
        RuntimeChecks.checkNotNullParameter(p1, "p1");
    }

    public final void onActivityStarted(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "p0");
    }

    public final void onActivityStopped(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "p0");
    }
}
