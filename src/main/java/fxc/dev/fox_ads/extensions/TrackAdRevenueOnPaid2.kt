/*
 * Casts the untyped receiver to AdView and installs the argument, cast to OnPaidEventListener, as
 * its paid-event listener.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.AdView

internal class TrackAdRevenueOnPaid2(private val receiver: Any) : (Any?) -> Any {
    override fun invoke(p1: Any?) = (receiver as AdView).setOnPaidEventListener(p1 as OnPaidEventListener)
}
