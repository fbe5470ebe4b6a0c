/*
 * Connects to Google Play Billing for one subscription product, loads its product details and
 * checks existing subscriptions once the connection is ready. The client reports purchases,
 * acknowledgements and purchase queries to PurchaseListener instances, which call back into this
 * class for acknowledgement, analytics and the updateSubscribeStatus callback. The connection
 * starts in the constructor and restarts whenever the service disconnects, so setup and the
 * purchase query run again after each reconnect.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sl.LoggerProvider
import prefs.AppPreferences

class BillingManager(
    val context: Context,
    val productId: String,
    val updateSubscribeStatus: (Boolean) -> Unit,
    val coroutineScope: CoroutineScope,
    val analytics: AnalyticsFirebase,
    val prefs: AppPreferences,
) : BillingClientStateListener {
    /**
     * The client is built before init runs because initializers execute in declaration order, and
     * startConnection in init needs it.
     */
    val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener(PurchaseListener(this))
        .build()

    /**
     * Set from outside; when present, it is told about each successful acknowledgement.
     */
    var paywallListener: SubscriptionStatusListener? = null
    val subscriptionProductId get() = productId
    val errorNotifier get() = analytics
    /**
     * Empty until the first successful details query, then replaced as a whole rather than
     * appended to.
     */
    var productDetails = ArrayList<ProductDetails>()

    init {
        billingClient.startConnection(this)
    }

    private suspend fun fetchProductDetails() {
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val param = QueryProductDetailsParams.newBuilder()
            .setProductList(products)

        // The query runs with the Main dispatcher as its context, and this function suspends until
        // the query returns.
        val productDetailsResult = withContext(Dispatchers.Main) {
            billingClient.queryProductDetails(param.build())
        }
        // A missing list keeps the previously loaded details
        productDetailsResult.productDetailsList?.let { productDetails = ArrayList(it) }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects at once with no delay or retry limit; each successful reconnect reruns the
        // setup path below.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Details load in the background while the purchase check below continues without
            // waiting for them.
            coroutineScope.launch {
                fetchProductDetails()
            }
            // If the client is not ready, the purchase query is skipped for this setup, but the
            // details fetch already launched still runs.
            if (!billingClient.isReady) {
                val logger = LoggerProvider.logger
                logger.tag(BillingManager::class.java.simpleName)
                logger.logError("queryPurchases: BillingClientNotReady")
                return
            }
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            // A fresh listener is passed; its onQueryPurchasesResponse sets the subscribed status
            // from the returned purchases.
            billingClient.queryPurchasesAsync(
                queryPurchasesParams,
                PurchaseListener(this@BillingManager)
            )
        } else {
            // A setup failure is reported as a paywall_init_failure event, and no reconnect is
            // attempted from this branch.
            val message = describeBillingError(billingResult)
            val bundle = AnalyticsFirebase.defaultBundle()
            bundle.putString("error_message", message)
            analytics.logEvent(
                bundle,
                "paywall_init_failure"
            )
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("paywallInitFailure: paywall_init_failure $bundle")
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Only completed purchases are sent for acknowledgement; a pending purchase, for example,
        // is logged as a subscribe failure instead. The result arrives in
        // onAcknowledgePurchaseResponse.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, PurchaseListener(this))
        } else {
            analytics.logSubscribeFailure("Purchase is already acknowledged or not in PURCHASED state")
        }
    }

    companion object {
        @JvmStatic
        fun describeBillingError(result: BillingResult): String {
            // Maps known response codes to their constant name with the debug message appended
            // directly, so NETWORK_ERROR with the debug message timeout yields
            // NETWORK_ERRORtimeout. Any other code, such as ERROR, falls to the last branch and is
            // shown by its number.
            return when (result.responseCode) {
                BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    "SERVICE_UNAVAILABLE${result.debugMessage}"
                }

                BillingResponseCode.SERVICE_DISCONNECTED -> {
                    "SERVICE_DISCONNECTED${result.debugMessage}"
                }

                BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    "FEATURE_NOT_SUPPORTED${result.debugMessage}"
                }

                BillingResponseCode.BILLING_UNAVAILABLE -> {
                    "BILLING_UNAVAILABLE${result.debugMessage}"
                }

                BillingResponseCode.ITEM_UNAVAILABLE -> {
                    "ITEM_UNAVAILABLE${result.debugMessage}"
                }

                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    "ITEM_ALREADY_OWNED${result.debugMessage}"
                }

                BillingResponseCode.ITEM_NOT_OWNED -> {
                    "ITEM_NOT_OWNED${result.debugMessage}"
                }

                BillingResponseCode.NETWORK_ERROR -> {
                    "NETWORK_ERROR${result.debugMessage}"
                }

                BillingResponseCode.DEVELOPER_ERROR -> {
                    "DEVELOPER_ERROR${result.debugMessage}"
                }

                else -> {
                    "UNKNOWN_ERROR ${result.responseCode} ${result.debugMessage}"
                }
            }
        }
    }
}
