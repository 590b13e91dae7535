/*
 * Whether a product is a one-time InApp purchase or a Subscription.
 */
package fxc.dev.fox_billing.model

enum class IAPProductType {
    InApp,
    Subscription,
}
