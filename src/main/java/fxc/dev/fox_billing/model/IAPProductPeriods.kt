/*
 * The billing periods a product can carry: three recurring lengths and LIFETIME.
 */
package fxc.dev.fox_billing.model

enum class IAPProductPeriods {
    WEEKLY,
    MONTHLY,
    YEARLY,
    LIFETIME,
}
