/*
 * Writes error messages to Logcat under the tag Ads.
 */
package logging;

import android.util.Log;

/**
 * The ads code's log.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
