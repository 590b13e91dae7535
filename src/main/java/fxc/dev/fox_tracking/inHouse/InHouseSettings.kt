@file:JvmName("InHouseSettings")

package fxc.dev.fox_tracking.inHouse

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/** Connect, read and write timeout of the tracking API, in milliseconds. */
const val CONNECT_TIMEOUT = 30_000L

/** The tracking API's base URL (ending in "/") comes from this system property. */
const val TRACKING_URL_PROPERTY = "fox.tracking.url"

const val DEFAULT_TRACKING_URL = "http://127.0.0.1:8089/"

fun trackingUrlSetting(): String = System.getProperty(TRACKING_URL_PROPERTY) ?: DEFAULT_TRACKING_URL

@JvmField
val trackingExceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable, "In-house tracking failed") }
