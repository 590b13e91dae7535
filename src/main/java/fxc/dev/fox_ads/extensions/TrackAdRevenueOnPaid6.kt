/*
 * Casts the untyped receiver to AppOpenAd and installs the argument, cast to OnPaidEventListener,
 * as its paid listener.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

internal class TrackAdRevenueOnPaid6(private val receiver: Any) : (Any?) -> Any {
    override fun invoke(p1: Any?) = (receiver as AppOpenAd).setOnPaidEventListener(p1 as OnPaidEventListener)
}
