package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

/** Gathers consent through the User Messaging Platform; tells whether ads may be requested. */
class GoogleMobileAdsConsentManager(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context.applicationContext)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** Updates the consent information, shows the form when required, then calls back with the error or null. */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    formError?.let { Timber.w("Consent form: %s", it.message) }
                    onConsentGatheringComplete(formError)
                }
            },
            { requestError ->
                Timber.w("Consent info update: %s", requestError.message)
                onConsentGatheringComplete(requestError)
            },
        )
    }
}
