package util

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread.
 */
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
