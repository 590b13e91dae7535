/*
 * Lets code in this package use tracking.PurchaseData under the same name.
 */
package analytics

typealias PurchaseData = tracking.PurchaseData
