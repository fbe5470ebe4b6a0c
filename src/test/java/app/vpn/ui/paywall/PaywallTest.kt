/*
 * Tests the paywall inside a running MainActivity whose billing client has no Play Store to
 * connect to. Analytics events are read back from ShadowLog under the "FA" tag. Products are
 * injected by building ProductDetails from JSON through its private String constructor and setting
 * them on the activity's subscriptionManager. The offer a tap would buy is read from
 * PaywallFragment's private currentSubscription field. Purchases bypass the store: the tests call
 * PurchaseListener's callbacks directly, once with an update whose acknowledgement fails and once
 * with a successful acknowledgement.
 */
package app.vpn.ui.paywall

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.billing.PurchaseListener
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.vpn.ui.home.HomeFragmentDirections
import app.vpn.ui.serverlist.ServerListFragmentDirections
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.deveem.vpn.global.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The paywall in the running app. There is no Play Store here: the billing client answers as a
 * device without one.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        // Cleared so that the event counts in each test start from zero.
        ShadowLog.clear()
    }

    /**
     * The same "VPN" preferences in which the checks find Premium, ActiveServer and
     * LastPaywallScreenShow.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", Context.MODE_PRIVATE)

    /**
     * 500 ms by default. Longer spans let the delayed reveal of the close button and the plan
     * setup finish.
     */
    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
    }

    private fun paywall() = host.childFragmentManager.primaryNavigationFragment as PaywallFragment

    private fun binding() = paywall().binding

    private fun events(name: String) =
        ShadowLog.getLogsForTag("FA").filter { it.msg.startsWith("Logging event: $name,") }

    /**
     * priceAmountMicros is in millionths of the currency, so 9_990_000 is $9.99.
     */
    private fun phase(period: String, micros: Long, price: String) =
        """{"billingPeriod":"$period","priceAmountMicros":$micros,"formattedPrice":"$price","priceCurrencyCode":"USD","recurrenceMode":1,"billingCycleCount":0}"""

    /**
     * One offer of a base plan: its token and its pricing phases. Trial offers put a free phase
     * before the paid one.
     */
    private fun offer(plan: String, token: String, vararg phases: String) =
        """{"basePlanId":"$plan","offerIdToken":"$token","pricingPhases":[${phases.joinToString(",")}],"offerTags":[]}"""

    /** The subscription as Play would describe it: two trial plans (trial offer, then base offer) and two plain ones. */
    private fun feedProducts() {
        val json = """{"productId":"vpn_premium_subscription","type":"subs","title":"Premium","name":"Premium",
            "description":"","skuDetailsToken":"t","subscriptionOfferDetails":[
            ${offer("monthly", "monthly-trial-offer", phase("P3D", 0, "Free"), phase("P1M", 9_990_000, "$9.99"))},
            ${offer("monthly", "monthly-base-offer", phase("P1M", 9_990_000, "$9.99"))},
            ${offer("weekly", "weekly-trial-offer", phase("P1W", 0, "Free"), phase("P1W", 2_990_000, "$2.99"))},
            ${offer("weekly", "weekly-base-offer", phase("P1W", 2_990_000, "$2.99"))},
            ${offer("monthly-notrial", "monthly-notrial-offer", phase("P1M", 9_990_000, "$9.99"))},
            ${offer("weekly-notrial", "weekly-notrial-offer", phase("P1W", 2_990_000, "$2.99"))}]}"""
        // ProductDetails is built from JSON through a String constructor that is not public, so
        // reflection opens it.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        // Set before the paywall opens, so the paywall builds its plans from these products.
        activity.subscriptionManager.productDetails = arrayListOf(constructor.newInstance(json))
    }

    /** The offer a subscribe tap would buy now. */
    private fun chosenOffer(): String {
        // Reflection reads the private currentSubscription field; its offerToken identifies the
        // chosen offer.
        val field = PaywallFragment::class.java.getDeclaredField("currentSubscription")
        field.isAccessible = true
        return (field.get(paywall()) as ProductDetails.SubscriptionOfferDetails).offerToken
    }

    /**
     * With a serverKey, the paywall is entered from the server list, carrying the server to hand
     * back after a purchase. Without one, it is entered from home with only the source.
     */
    private fun openFromHome(source: String, serverKey: String? = null) {
        nav.navigate(R.id.homeFragment)
        if (serverKey == null) {
            nav.navigate(HomeFragmentDirections.actionHomeFragmentToPaywallFragment(source))
        } else {
            nav.navigate(R.id.serverListFragment)
            nav.navigate(ServerListFragmentDirections.actionServerListFragmentToPaywallFragment(source, serverKey))
        }
        idle()
    }

    /**
     * The purchase is marked acknowledged false, so the listener has to acknowledge it.
     */
    private fun purchase() = Purchase(
        """{"orderId":"GPA.1","packageName":"io.deveem.vpn.global","productId":"vpn_premium_subscription","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","autoRenewing":true,"acknowledged":false}""",
        "signature"
    )

    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    @Test
    fun splashOpensThePaywallFromBoarding() {
        prefs().edit().putBoolean("FirstLaunch", false).commit()
        start()
        ViewModelProvider(activity)[MainViewModel::class.java].setServers(emptyList())
        idle()
        assertEquals(R.id.paywallFragment, nav.currentDestination!!.id)
        assertEquals("boarding", PaywallFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).source)
        assertTrue(prefs().getLong("LastPaywallScreenShow", 0L) > 0L)
    }

    @Test
    fun plansAndTrialSwitchPickTheMatchingOffer() {
        start()
        feedProducts()
        openFromHome("home")
        idle(1000)
        // By default the monthly plan is picked, with the trial off, so its no-trial offer is
        // chosen.
        assertEquals("monthly-notrial-offer", chosenOffer())
        // 16% matches comparing $9.99 a month with four weeks at $2.99: 1 − 9.99/11.96 ≈ 0.165.
        assertEquals("16%", binding().tvBenefit.text.toString().substringAfter("Save "))

        // Setting isChecked triggers the listener at once, so the chosen offer changes without
        // idling.
        binding().switchFreeTrial.isChecked = true
        assertEquals("monthly-trial-offer", chosenOffer())
        // The three days come from the P3D free phase of the monthly trial offer.
        assertEquals("Try 3 days free", binding().btnSubscribe.text.toString())
        binding().switchFreeTrial.isChecked = false
        assertEquals("monthly-notrial-offer", chosenOffer())
        assertEquals("Subscribe", binding().btnSubscribe.text.toString())

        // Plan and trial are picked independently: switching plans keeps the trial setting, and
        // the chosen offer follows both.
        binding().mcvWeeklySubscription.performClick()
        assertEquals("weekly-notrial-offer", chosenOffer())
        binding().switchFreeTrial.isChecked = true
        assertEquals("weekly-trial-offer", chosenOffer())
        binding().mcvMonthlySubscription.performClick()
        assertEquals("monthly-trial-offer", chosenOffer())
    }

    @Test
    fun subscribeReachesTheBillingClientWhichIsNotReady() {
        start()
        feedProducts()
        openFromHome("home")
        // Without a Play Store the client never connects. The tap is expected to log one
        // subscribe_failure with that reason and to leave Premium unset.
        assertFalse(activity.subscriptionManager.billingClient.isReady)
        binding().btnSubscribe.performClick()
        idle()
        val failure = events("subscribe_failure")
        assertEquals(1, failure.size)
        assertTrue(failure[0].msg.contains("Billing client is not ready"))
        assertFalse(prefs().getBoolean("Premium", false))
    }

    @Test
    fun closeShowsForUnpaidUsersAndReturnsAsTheSourceSays() {
        start()
        openFromHome("home")
        // At first the close button is INVISIBLE, not GONE. It keeps its space until the
        // 2.5-second wait reveals it.
        assertEquals(View.INVISIBLE, binding().ibtnClose.visibility)
        idle(2500)
        assertEquals(View.VISIBLE, binding().ibtnClose.visibility)
        binding().ibtnClose.performClick()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)

        // The source "boarding" is what makes closing clear the back stack; the same action from
        // "home" pops back instead.
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToPaywallFragment("boarding"))
        idle(2500)
        binding().ibtnClose.performClick()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // From boarding, closing moves forward to home and leaves nothing behind it.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun backBeforeTheCloseButtonShowsLeavesHomeRunning() {
        start()
        openFromHome("home")
        // Back is pressed right away, before the delayed reveal runs.
        activity.onBackPressedDispatcher.onBackPressed()
        // The close button's delayed reveal still runs after the paywall's view is gone.
        idle(2500)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun anUnacknowledgedPurchaseLeavesTheUserUnpaid() {
        start()
        openFromHome("servers", "nl-2")
        // An OK update with one unacknowledged purchase logs success. The acknowledgement then
        // fails without Play and logs a failure.
        PurchaseListener(activity.subscriptionManager).onPurchasesUpdated(ok(), mutableListOf(purchase()))
        idle()
        assertEquals(1, events("subscribe_success").size)
        // No Play Store: the acknowledgement fails, so nothing is unlocked and the paywall stays.
        assertEquals(1, events("subscribe_failure").size)
        assertFalse(prefs().getBoolean("Premium", false))
        assertEquals(R.id.paywallFragment, nav.currentDestination!!.id)
    }

    @Test
    fun anAcknowledgedPurchaseUnlocksAndReturnsTheServer() {
        start()
        openFromHome("servers", "nl-2")
        var returned: String? = null
        // Registered on the nav host's child fragment manager, where the paywall is expected to
        // post the server key.
        host.childFragmentManager.setFragmentResultListener(PaywallFragment.PAYWALL_SERVER_REQUEST, activity) { _, bundle: Bundle ->
            returned = bundle.getString(PaywallFragment.PAYWALL_SERVER_BUNDLE)
        }
        // Calling the acknowledgement callback with OK directly stands for Play confirming the
        // purchase.
        PurchaseListener(activity.subscriptionManager).onAcknowledgePurchaseResponse(ok())
        idle()
        assertTrue(prefs().getBoolean("Premium", false))
        // "nl-2" from the server-list entry becomes the active server. It is also returned through
        // the fragment result, and the paywall then leaves for home.
        assertEquals("nl-2", prefs().getString("ActiveServer", null))
        assertEquals("nl-2", returned)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }
}
