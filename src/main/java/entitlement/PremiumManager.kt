/*
 * Lets this package use the common premium manager under the same simple name.
 */
package entitlement

typealias PremiumManager = fxc.dev.common.premium.PremiumManager
