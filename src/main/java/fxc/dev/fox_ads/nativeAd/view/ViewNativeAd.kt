/*
 * Wraps a native ad layout in a frame that starts with a themed loading placeholder. At
 * construction the view inflates its own binding and reads styled attributes for the placeholder's
 * colour and text and for the ad layout. It then inflates that layout through a stub. populate
 * binds a NativeAd into the NativeAdView it finds there and hides the placeholder; if none is
 * found, the placeholder stays visible.
 */
package fxc.dev.fox_ads.nativeAd.view

import adbinding.NativeAdBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.iterator
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.ViewNativeAdBinding
import timber.log.Timber

class ViewNativeAd(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var binding: ViewNativeAdBinding? = null
    private var adView: View? = null

    init {
        val inflatedBinding = ViewNativeAdBinding.inflate(LayoutInflater.from(getContext()))
        binding = inflatedBinding
        addView(inflatedBinding.root)
        // Index 0 gives the ad layout, 1 the background, 2 the text and 3 the text colour; each
        // falls back to a bundled resource when unset.
        val array = getContext().theme.obtainStyledAttributes(attrs, R.styleable.ViewNativeAd,
            0, 0)
        val preLoadingBackgroundColor = array.getColor(1, resources.getColor(R.color.viewNativeAdPreloadBackgroundColor))
        val lPreloadText = array.getString(2) ?: resources.getString(R.string.loading_ads_msg)
        val preloadTextColor = array.getColor(3, resources.getColor(R.color.viewNativeAdPreloadTextColor))
        val adLayoutResource = array.getResourceId(0, R.layout.layout_medium_native_ads)
        array.recycle()
        binding?.let {
            it.layoutPreloadAd.setBackgroundColor(preLoadingBackgroundColor)
            it.tvPreloadAd.text = lPreloadText
            it.tvPreloadAd.setTextColor(preloadTextColor)
            it.layoutStub.setLayoutResource(adLayoutResource)
            // The stub is inflated only here, so adView stays fixed for the view's lifetime.
            adView = it.layoutStub.inflate()
        }
    }

    fun populate(nativeAd: NativeAd) {
        when (val adView = adView) {
            is NativeAdView -> {
                NativeAdBinder.populate(nativeAd, adView)
                binding?.layoutPreloadAd?.visibility = View.INVISIBLE
            }
            is ViewGroup -> {
                // Only direct children are scanned and the first NativeAdView wins; a deeper one
                // is never found, so the placeholder remains.
                for (child in adView) {
                    if (child is NativeAdView) {
                        NativeAdBinder.populate(nativeAd, child)
                        binding?.layoutPreloadAd?.visibility = View.INVISIBLE
                        break
                    }
                }
            }
            else -> Timber.w("ViewNativeAd: the ad layout holds no NativeAdView")
        }
    }

    fun setNativeAd(nativeAd: NativeAd) = populate(nativeAd)
}
