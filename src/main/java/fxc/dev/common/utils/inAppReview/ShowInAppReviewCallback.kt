package fxc.dev.common.utils.inAppReview

import ld.a_2

internal class ShowInAppReviewCallback : (Void?) -> Unit {
    /**
     * Ignores the incoming value and forwards an empty argument array.
     */
    override fun invoke(p1: Void?) {
        a_2.a(emptyArray<Any?>())
    }
}
