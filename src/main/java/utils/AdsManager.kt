/*
 * Shorthand for the shared instance that AdManager.getInstance() returns.
 */
package utils

import fxc.dev.fox_ads.AdManager

fun adsManager(): AdManager = AdManager.getInstance()
