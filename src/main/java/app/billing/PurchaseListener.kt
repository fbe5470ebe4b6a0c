/*
 * Receives Play Billing callbacks for purchase updates, acknowledgements and purchase queries, and
 * turns them into subscription status changes and analytics events. A new instance is created for
 * each request and holds only the BillingManager, whose analytics, prefs, callback and
 * paywallListener it uses. Subscribed status is set to true only after an acknowledgement
 * succeeds, while a purchase query can set it to false.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import sl.LoggerProvider

class PurchaseListener(
    private val billingManager: BillingManager,
) : PurchasesResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            // A null or empty list with OK does not match here and falls to the failure branch
            // below.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                // Each purchase is passed to acknowledgePurchase, which filters by state itself;
                // the success event is logged only for completed purchases.
                purchases.forEach { purchase ->
                    billingManager.acknowledgePurchase(purchase)
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        billingManager.analytics.logEvent(
                            AnalyticsFirebase.defaultBundle(),
                            "subscribe_success"
                        )
                        val logger = LoggerProvider.logger
                        logger.tag(AnalyticsFirebase::class.java.simpleName)
                        logger.log("subscribeSuccess: subscribe_success")
                    }
                }
            }

            // A user cancellation is written to the local log only, with no analytics event.
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                val logger = LoggerProvider.logger
                logger.tag(AnalyticsFirebase::class.java.simpleName)
                logger.log("subscribeCancel: subscribe_cancel")
            }

            else -> {
                billingManager.analytics.logSubscribeFailure(
                    BillingManager.describeBillingError(
                        billingResult
                    )
                )
            }
        }
    }

    /**
     * Called after acknowledgePurchase for both new purchases and restored subscriptions.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                billingManager.updateSubscribeStatus(true)
                billingManager.paywallListener?.onSubscribeStatusChanged(true)
            }

            // USER_CANCELED is ignored silently; any other non-OK code is logged as a subscribe
            // failure.
            billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED -> {
                billingManager.analytics.logSubscribeFailure(
                    BillingManager.describeBillingError(
                        billingResult
                    )
                )
            }
        }
    }

    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        // A failed query changes nothing, so the previous subscribed status is kept.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isNotEmpty()) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                        billingManager.acknowledgePurchase(purchase)
                        if (billingManager.prefs.isSubscribed().not()) {
                            billingManager.analytics.logEvent(
                                AnalyticsFirebase.defaultBundle(),
                                "subscribe_restore_success"
                            )
                            val logger = LoggerProvider.logger
                            logger.tag(AnalyticsFirebase::class.java.simpleName)
                            logger.log("subscribeRestoreSuccess: subscribe_restore_success")
                        }
                    } else {
                        val logger = LoggerProvider.logger
                        logger.tag(BillingManager::class.java.simpleName)
                        logger.log("Subscription is not auto-renewing, likely canceled")
                        // This runs once for each non-matching purchase, including pending ones.
                        billingManager.updateSubscribeStatus(false)
                    }
                }
            } else {
                val logger = LoggerProvider.logger
                logger.tag(BillingManager::class.java.simpleName)
                logger.log("queryPurchases: No purchased products found")
                billingManager.updateSubscribeStatus(false)
            }
        }
    }
}
