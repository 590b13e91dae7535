/*
 * Always logs, while Firebase's own logger writes only when logcat logging is enabled.
 */
package com.google.firebase.perf.logging;

import android.util.Log;

/**
 * Stand-in for Firebase Performance's AndroidLogger.
 */
public class AndroidLogger {
    private static final String TAG = "FirebasePerformance";
    private static volatile AndroidLogger instance;

    public static AndroidLogger getInstance() {
        if (instance == null) {
            synchronized (AndroidLogger.class) {
                if (instance == null) {
                    instance = new AndroidLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
