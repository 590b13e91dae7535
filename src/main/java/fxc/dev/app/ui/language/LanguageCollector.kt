package fxc.dev.app.ui.language

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import language.LanguageModel

/**
 * Shows the languages of LanguageVM.languagesFlow() and, for users who have not purchased, the
 * native ad.
 */
class LanguageCollector(private val activity: LanguageActivity) :
    FlowCollector<Pair<List<LanguageModel>, Boolean>> {
    override suspend fun emit(value: Pair<List<LanguageModel>, Boolean>) {
        val (languages, hasPurchased) = value
        activity.showLanguages(languages)
        if (hasPurchased) {
            activity.binding.viewNativeAd.visibility = View.GONE
        } else {
            activity.binding.viewNativeAd.visibility = View.VISIBLE
            activity.showNativeAds()
        }
    }
}
