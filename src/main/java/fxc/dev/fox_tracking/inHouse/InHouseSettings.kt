@file:JvmName("InHouseSettings")

package fxc.dev.fox_tracking.inHouse

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Connect, read and write timeout of the tracking API, in milliseconds.
 */
const val CONNECT_TIMEOUT = 30_000L

/**
 * The system property that sets the tracking API's base URL (ending in "/").
 */
const val TRACKING_URL_PROPERTY = "fox.tracking.url"

/**
 * The base URL used when the property is not set.
 */
const val DEFAULT_TRACKING_URL = "http://127.0.0.1:8089/"

fun trackingUrlSetting(): String = System.getProperty(TRACKING_URL_PROPERTY) ?: DEFAULT_TRACKING_URL

/**
 * Logs a failed tracking call; nothing is retried.
 */
@JvmField
val trackingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable, "In-house tracking failed")
}
