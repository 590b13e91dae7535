/*
 * Completion callback that only logs a debug message when the in-app review flow ends.
 */
package fxc.dev.common.utils.inAppReview

import timber.log.Timber

internal class ShowInAppReviewCallback : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Timber.d("In-app review flow finished", *emptyArray<Any?>())
    }
}
