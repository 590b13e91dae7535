/*
 * Records the latest ad list and hide flag, then returns an empty list while hiding and the given
 * list otherwise.
 */
package fxc.dev.fox_ads.nativeAd

internal class NativeAdsFlow : suspend (List<Any?>, Boolean) -> List<Any?> {
    var ads : List<Any?> = emptyList()
    var hideAds = false
    override suspend fun invoke(p1: List<Any?>, p2: Boolean) : List<Any?> {
        ads = p1
        hideAds = p2
        return if (hideAds) emptyList() else ads
    }
}
