package fxc.dev.fox_tracking.entity

/**
 * Tracking names of the billing periods.
 */
class PurchaseTracking {
    enum class Periods {
        WEEKLY,
        MONTHLY,
        YEARLY,
        ONE_TIME,
    }
}
