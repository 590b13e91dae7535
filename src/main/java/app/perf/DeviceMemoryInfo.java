/*
 * Takes a one-time snapshot of device memory. The constructor keeps the process Runtime, gets
 * ActivityManager through the "activity" system service and fills a MemoryInfo from it at once, so
 * the memoryInfo values reflect construction time only.
 */
package app.perf;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class DeviceMemoryInfo {
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;

    static {
        AndroidLogger.getInstance();
    }

    public DeviceMemoryInfo(Context context) {
        Runtime runtime2 = Runtime.getRuntime();
        this.runtime = runtime2;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(memoryInfo);
    }
}
