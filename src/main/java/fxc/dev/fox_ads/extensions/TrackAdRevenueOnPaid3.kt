/*
 * Casts the untyped receiver to NativeAd and installs the argument, cast to OnPaidEventListener,
 * as its paid listener.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

internal class TrackAdRevenueOnPaid3(private val receiver: Any) : (Any?) -> Any {
    override fun invoke(p1: Any?) = (receiver as NativeAd).setOnPaidEventListener(p1 as OnPaidEventListener)
}
