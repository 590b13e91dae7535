/*
 * Fills a NativeAdView from a NativeAd in one pass. populate first looks up four asset views by id
 * and then sets headline, media, text assets, icon and rating. It hands the ad to the view only
 * after that. bindText holds the shared rule for text assets: a null view is skipped and a null
 * text hides the view.
 */
package adbinding

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.remote.tvcast.firetv.R

/**
 * Registers the layout's asset views with a NativeAdView, fills them from a native ad and registers
 * the ad with the view. Asset views the layout lacks are skipped; assets the ad lacks hide their
 * views.
 */
object NativeAdBinder {
    fun populate(nativeAd: NativeAd, adView: NativeAdView) {
        // These four lookups must run before the reads below. Media, advertiser, store, price and
        // rating views are not looked up here, so they are bound only if adView already holds
        // them.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        adView.mediaView?.mediaContent = nativeAd.mediaContent
        bindText(adView.bodyView, nativeAd.body)
        bindText(adView.callToActionView, nativeAd.callToAction)
        bindText(adView.advertiserView, nativeAd.advertiser)
        bindText(adView.storeView, nativeAd.store)
        bindText(adView.priceView, nativeAd.price)
        adView.iconView?.let { iconView ->
            val icon = nativeAd.icon
            if (icon == null) {
                // A missing icon takes its view out of the layout with GONE. Missing text and
                // rating use INVISIBLE, which keeps their space.
                iconView.visibility = View.GONE
            } else {
                (iconView as? ImageView)?.setImageDrawable(icon.drawable)
                iconView.visibility = View.VISIBLE
            }
        }
        adView.starRatingView?.let { ratingView ->
            val rating = nativeAd.starRating
            if (rating == null) {
                ratingView.visibility = View.INVISIBLE
            } else {
                (ratingView as? RatingBar)?.rating = rating.toFloat()
                ratingView.visibility = View.VISIBLE
            }
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * A null view leaves nothing to do, and a null text hides the view. A view that is not a
     * TextView still becomes VISIBLE but gets no text.
     */
    private fun bindText(view: View?, text: String?) {
        if (view == null) return
        if (text == null) {
            view.visibility = View.INVISIBLE
        } else {
            (view as? TextView)?.text = text
            view.visibility = View.VISIBLE
        }
    }
}
