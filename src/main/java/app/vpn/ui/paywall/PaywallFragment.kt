/*
 * Shows the subscription offers for a monthly and a weekly plan, each with a no-trial and a
 * free-trial base plan, and starts a Play Billing purchase for the chosen offer. initView calls
 * getProducts, which polls BillingManager until product details exist. It then fills in prices,
 * trial lengths and a savings percentage, and wires the card and switch listeners. Those listeners
 * share mutable state: the offer in currentSubscription, the trial flag, a selection code from 1
 * to 4, and the trial length shown on the button. The subscribe and restore buttons lead to
 * onSubscribeClick, which launches billing with currentSubscription's offer token. A status
 * listener set on BillingManager navigates away once a subscription change is reported.
 */
package app.vpn.ui.paywall

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.billing.AnalyticsFirebase
import app.billing.BillingManager
import app.billing.SubscriptionStatusListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import prefs.AppPreferences
import core.VpnState
import databinding.PaywallBinding
import extensions.stringRes
import io.deveem.vpn.global.R
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import utils.triggerIn

/**
 * binding, navigate and the initView and initListeners hooks come from the superclass; the three
 * lateinit fields are filled by Hilt injection and must not be read before it.
 */
@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment<PaywallBinding, PaywallViewModel>() {
    /**
     * Shared billing state: this screen reads its productDetails, billingClient and
     * subscriptionProductId directly and overwrites its paywallListener.
     */
    @Inject
    lateinit var subscriptionManager: BillingManager
    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase
    /**
     * Supplies the app language used for day words and the stored subscription flag checked in
     * initView.
     */
    @Inject
    lateinit var sharedPreferences: AppPreferences
    override val viewModel: PaywallViewModel by viewModels()
    /**
     * Supplies source, which decides the close and post-purchase navigation and is logged, and the
     * optional serverKey handed back after a purchase.
     */
    private val navArgs: PaywallFragmentArgs by navArgs()
    /**
     * Debounce flag for onSubscribeClick: cleared after each launch attempt and set again 300 ms
     * later by a runnable posted on the button, or at once by enableSubscribeClick.
     */
    private var isCanSubscribe = true

    /**
     * Selection code read by the switch listener: 1 weekly no-trial, 2 monthly no-trial, 3 weekly
     * trial, 4 monthly trial. It starts at 2 to match the monthly no-trial offer chosen first in
     * getProducts.
     */
    private var lastSelectedSubscription = 2
    /**
     * Stays false until a card is clicked or the switch is toggled once; while it is false, the
     * starting code 2 has not yet been turned into its trial counterpart.
     */
    private var entrySelectedSubscriptionChanged = false

    /**
     * Activity-scoped, so VPN state, the active server and the purchase callbacks are shared with
     * the host activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Trial length text such as "7 days", put into the subscribe button when the trial is switched
     * on. It is set from the monthly trial offer when offers load and from any clicked card whose
     * list has a trial.
     */
    private var freeTrialDurationTime = ""
    /**
     * The cast throws ClassCastException if the host is another activity type, and requireActivity
     * throws when the fragment is not attached.
     */
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    /**
     * Mirrors the switch state; card clicks read it to pick the code they store.
     */
    private var isFreeTrialNow = false
    /**
     * The offer whose token is sent to billing. It is null until getProducts finds offers, and
     * onSubscribeClick treats null as not loaded and reloads.
     */
    private var currentSubscription: ProductDetails.SubscriptionOfferDetails? = null

    /**
     * Inflates the layout with no parent and looks up each required child in a fixed order. The
     * first lookup that returns null leaves the run block, which skips the return and falls
     * through to the throw.
     */
    override fun inflateViewBinding(): PaywallBinding {
        val view = layoutInflater.inflate(R.layout.fragment_paywall, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_subscribe
        run {
            val btnSubscribe = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.ibtnClose
            val ibtnClose = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
            missingId = R.id.ivCheckMonthlyState
            val ivCheckMonthlyState = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ivCheckWeeklyState
            val ivCheckWeeklyState = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.mcvFreeTrialSwitch
            val mcvFreeTrialSwitch = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.mcvMonthlySubscription
            val mcvMonthlySubscription = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.mcvWeeklySubscription
            val mcvWeeklySubscription = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = R.id.svDescription
            // svDescription and the other views looked up without a name must exist in the layout,
            // but they are not passed to PaywallBinding.
            ViewBindings.findChildViewById<HorizontalScrollView>(view, missingId) ?: return@run
            missingId = R.id.switchFreeTrial
            val switchFreeTrial = ViewBindings.findChildViewById<SwitchCompat>(view, missingId) ?: return@run
            missingId = R.id.tvBenefit
            val tvBenefit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvFreeTrialSubtitle
            val tvFreeTrialSubtitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvFreeTrialTitle
            val tvFreeTrialTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvMonthlyFreeTrial
            val tvMonthlyFreeTrial = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvMonthlyPrice
            val tvMonthlyPrice = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvMonthlyPriceWithFreeTrial
            val tvMonthlyPriceWithFreeTrial = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvPrivacyPolicyAndTermsOfUse
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvRestore
            val tvRestore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvScreenSubtitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvScreenTitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvWeeklyFreeTrial
            val tvWeeklyFreeTrial = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvWeeklyPrice
            val tvWeeklyPrice = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvWeeklyPriceWithFreeTrial
            val tvWeeklyPriceWithFreeTrial = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // Reached only when every lookup succeeded. The root cast throws ClassCastException
            // unless the layout root is a ConstraintLayout.
            return PaywallBinding(
                view as ConstraintLayout,
                btnSubscribe,
                ibtnClose,
                ivCheckMonthlyState,
                ivCheckWeeklyState,
                mcvFreeTrialSwitch,
                mcvMonthlySubscription,
                mcvWeeklySubscription,
                switchFreeTrial,
                tvBenefit,
                tvFreeTrialSubtitle,
                tvFreeTrialTitle,
                tvMonthlyFreeTrial,
                tvMonthlyPrice,
                tvMonthlyPriceWithFreeTrial,
                tvRestore,
                tvWeeklyFreeTrial,
                tvWeeklyPrice,
                tvWeeklyPriceWithFreeTrial,
            )
        }
        // missingId still holds the id whose lookup failed, so the message names the first missing
        // view, not the last id in the list.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Marks one plan card as chosen. Both cards keep the base_surface background; the chosen card
     * gets the blue_white stroke and the active radio icon, the other a base_surface stroke and
     * the inactive icon. true selects monthly, false weekly.
     */
    private fun changeMonthlyAndWeeklyButtonState(isFirstCard: Boolean) {
        if (isFirstCard) {
            binding.mcvMonthlySubscription.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            )
            binding.mcvWeeklySubscription.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            )

            binding.mcvMonthlySubscription.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.blue_white)
            binding.mcvWeeklySubscription.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.base_surface)

            binding.ivCheckMonthlyState.setImageResource(R.drawable.ic_big_radio_button_active)
            binding.ivCheckWeeklyState.setImageResource(R.drawable.ic_big_radio_button_disactive)
        } else {
            binding.mcvWeeklySubscription.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            )
            binding.mcvMonthlySubscription.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            )

            binding.mcvWeeklySubscription.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.blue_white)
            binding.mcvMonthlySubscription.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.base_surface)

            binding.ivCheckWeeklyState.setImageResource(R.drawable.ic_big_radio_button_active)
            binding.ivCheckMonthlyState.setImageResource(R.drawable.ic_big_radio_button_disactive)

        }
    }

    /**
     * Compares the monthly price with four weekly payments, both in micros. For example, monthly
     * 5,990,000 and weekly 2,990,000 give 5,990,000 / 11,960,000 = 0.5008; times 100 minus 100 is
     * −49.92, and abs then floor give "49%". Because of abs, the sign of the difference does not
     * matter. A weekly price of 0 would divide by zero; getProducts only calls this when both
     * prices are non-zero.
     */
    private fun calculateBenefit(monthlyPrice: Long, weeklyPrice: Long): String {
        // Four weeks count as a month here, while convertBillingPeriodToDays counts a month as 30
        // days.
        val monthlyEquivalentWeekly = weeklyPrice * 4.0
        val savingsPercent = floor(abs((monthlyPrice / monthlyEquivalentWeekly) * 100 - 100)).toInt()
        // Locale.US keeps ASCII digits whatever the device locale is.
        return "%d%%".format(Locale.US, savingsPercent)
    }

    // billingPeriod is an ISO 8601 period such as "P1W"
    private fun convertBillingPeriodToDays(billingPeriod: String, appLocale: String): String {
        // Drops the leading P and the trailing unit letter, so only single-unit periods parse.
        // "P1W" becomes "1W", then "1", giving value 1 and unit 'W'; "P14D" gives 14 and 'D'. A
        // compound period such as "P1M2D" leaves "1M2", and toInt throws NumberFormatException.
        val value = billingPeriod.substring(1).substring(0, billingPeriod.length - 2).toInt()
        val unit = billingPeriod.substring(1).last()

        // Months count as 30 days and years as 365, so "P1M" gives 30 and "P1Y" gives 365. Only
        // the app language "ru" gets the declined Russian word; every other language gets "days".
        // An unknown unit letter yields 0.
        val daysWord =
            when (unit) {
                'W' -> {
                    val days = value * 7

                    if (appLocale == "ru") {
                        "$days ${getDaysWord(days)}"
                    } else {
                        "$days days"
                    }
                }
                'M' -> {
                    val days = value * 30

                    if (appLocale == "ru") {
                        "$days ${getDaysWord(days)}"
                    } else {
                        "$days days"
                    }
                }
                'Y' -> {
                    val days = value * 365
                    if (appLocale == "ru") {
                        "$days ${getDaysWord(days)}"
                    } else {
                        "$days days"
                    }
                }
                'D' -> {
                    if (appLocale == "ru") {
                        "$value ${getDaysWord(value)}"
                    } else {
                        "$value days"
                    }
                }
                else -> {
                    if (appLocale == "ru") {
                        "0 ${getDaysWord(0)}"
                    } else {
                        "0 days"
                    }
                }
            }

        return daysWord
    }

    /**
     * Picks the Russian form from the last digits. 11–19 take "дней", an ending of 1 takes "день",
     * endings 2–4 take "дня" and the rest take "дней". Examples: 21 gives день, 3 gives дня, 12
     * gives дней and 30 gives дней.
     */
    private fun getDaysWord(days: Int): String {
        val n = days % 10
        val n100 = days % 100
        return when {
            n100 in 11..19 -> "дней"
            n == 1 -> "день"
            n in 2..4 -> "дня"
            else -> "дней"
        }
    }

    private fun convertCurrentPrice(price: String, currency: String): String {
        return if (currency == "USD") {
            price
        } else {
            price
        }
    }

    /**
     * Polls BillingManager. While there are no product details, it retries every 300 ms in the
     * view lifecycle scope, so polling stops when the view is destroyed. Once details exist, it
     * reads only the first product's offers and groups them by base plan ids from string
     * resources. If that product has no offers, nothing is set up and currentSubscription stays
     * null.
     */
    private fun getProducts() {
        val products = subscriptionManager.productDetails.toList()

        if (products.isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300L)
                getProducts()
            }
        } else {
            val subscriptions = products.first().subscriptionOfferDetails
            if (!subscriptions.isNullOrEmpty()) {
                // Each of the four base plans must have at least one offer, since the first() and
                // last() calls below throw NoSuchElementException on an empty list. A trial list
                // with more than one offer counts as having a trial: its first offer's first phase
                // gives the trial period, and its last offer's first phase gives the regular
                // price.
                val monthlySubscriptionsWithFreeTrail =
                    subscriptions.filter { it.basePlanId == stringRes(R.string.subscription_monthly_plan_id) }
                val weeklySubscriptionsWithFreeTrail =
                    subscriptions.filter { it.basePlanId == stringRes(R.string.subscription_weekly_plan_id) }
                val monthlySubscriptionsNoTrail =
                    subscriptions.filter { it.basePlanId == stringRes(R.string.subscription_monthly_plan_id_notrial) }
                val weeklySubscriptionsNoTrail =
                    subscriptions.filter { it.basePlanId == stringRes(R.string.subscription_weekly_plan_id_notrial) }

                // The benefit prices come from the last offer of each trial plan, the same phase
                // the price texts use.
                val monthlyPriceMicros =
                    monthlySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().priceAmountMicros
                val weeklyPriceMicros =
                    weeklySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().priceAmountMicros

                // The screen starts in no-trial mode: the cards select no-trial offers, and
                // monthly no-trial is the first purchase target, matching code 2.
                setSubscriptionClickListeners(monthlySubscriptionsNoTrail, weeklySubscriptionsNoTrail)

                // Sets the flag and offer to match the no-trial cards bound just above, before the
                // switch has been touched.
                isFreeTrialNow = false
                currentSubscription = monthlySubscriptionsNoTrail.first()
                // The vibrator may be null, in which case the call below is skipped. The one-shot
                // effect needs API 26, so older devices toggle without vibration.
                val vibrator = ContextCompat.getSystemService(requireActivity(), Vibrator::class.java)

                // Each toggle first selects the offer named by the stored code, then swaps the
                // code to its counterpart (1↔3, 2↔4) and rebinds the cards to the lists of the new
                // mode.
                binding.switchFreeTrial.setOnCheckedChangeListener { _, isChecked ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(44, VibrationEffect.DEFAULT_AMPLITUDE))
                    }

                    // Until a card has been clicked, the code is first flipped between 2 and 4.
                    // This happens on the first toggle only; after it the swap below leaves the
                    // code of the plan the next toggle selects.
                    if (entrySelectedSubscriptionChanged.not()) {
                        entrySelectedSubscriptionChanged = true
                        when (lastSelectedSubscription) {
                            2 -> {
                                lastSelectedSubscription = 4
                            }
                            4 -> {
                                lastSelectedSubscription = 2
                            }
                        }
                    }

                    // Trace from the start: code 2, toggle on, code flipped to 4, monthly trial
                    // offer chosen, swap gives 2. Toggle off picks monthly no-trial, and the swap
                    // gives 4.
                    when (lastSelectedSubscription) {
                        1 -> currentSubscription = weeklySubscriptionsNoTrail.first()
                        2 -> currentSubscription = monthlySubscriptionsNoTrail.first()
                        3 -> currentSubscription = weeklySubscriptionsWithFreeTrail.first()
                        4 -> currentSubscription = monthlySubscriptionsWithFreeTrail.first()
                    }

                    when (isChecked) {
                        true -> {
                            // setFreeTrialSwitchUI sets isChecked to the value it already has
                            // here. CompoundButton only notifies its listener when the checked
                            // state changes, so this does not call the listener again.
                            setFreeTrialSwitchUI(true)
                            isFreeTrialNow = true

                            setSubscriptionClickListeners(monthlySubscriptionsWithFreeTrail, weeklySubscriptionsWithFreeTrail)

                            when (lastSelectedSubscription) {
                                1 -> lastSelectedSubscription = 3
                                2 -> lastSelectedSubscription = 4
                                3 -> lastSelectedSubscription = 1
                                4 -> lastSelectedSubscription = 2
                            }
                        }
                        false -> {
                            setFreeTrialSwitchUI(false)
                            isFreeTrialNow = false

                            when (lastSelectedSubscription) {
                                1 -> lastSelectedSubscription = 3
                                2 -> lastSelectedSubscription = 4
                                3 -> lastSelectedSubscription = 1
                                4 -> lastSelectedSubscription = 2
                            }

                            setSubscriptionClickListeners(monthlySubscriptionsNoTrail, weeklySubscriptionsNoTrail)
                        }
                    }
                }

                // More than one offer on the monthly trial plan means a trial offer exists. In
                // that case the trial period and regular price are shown, and the monthly trial
                // length becomes the default button text. With one offer, the switch card is
                // hidden and only the plain price shows.
                if (monthlySubscriptionsWithFreeTrail.size > 1) {
                    val monthlyBillingPeriodWithFreeTrial =
                        convertBillingPeriodToDays(
                            monthlySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().billingPeriod,
                            sharedPreferences.getAppLanguage()
                        )

                    val monthlyPriceWithFreeTrial =
                        convertCurrentPrice(
                            monthlySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().formattedPrice,
                            monthlySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().priceCurrencyCode,
                        )

                    val monthlyPriceDescription = getString(R.string.monthly_price_with_free_trial, monthlyPriceWithFreeTrial)

                    binding.mcvFreeTrialSwitch.isVisible = true
                    binding.tvMonthlyPriceWithFreeTrial.text = monthlyPriceDescription
                    binding.tvMonthlyFreeTrial.text = getString(R.string.monthly_free_trial, monthlyBillingPeriodWithFreeTrial)
                    binding.tvMonthlyPriceWithFreeTrial.isVisible = true
                    binding.tvMonthlyFreeTrial.isVisible = true
                    binding.tvMonthlyPrice.isVisible = false
                    // Filled now so the plain price is ready when the switch is off; the
                    // setFreeTrialSwitchUI(false) call at the end makes it the visible text.
                    binding.tvMonthlyPrice.text = getString(R.string.monthly_price, monthlyPriceWithFreeTrial)

                    freeTrialDurationTime = monthlyBillingPeriodWithFreeTrial
                } else {
                    // With a single offer, first and last are the same offer, so the plain price
                    // comes from that offer's first phase.
                    val monthlyPriceDescriptionWithOutTrial = getString(
                        R.string.monthly_price,
                        convertCurrentPrice(
                            monthlySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().formattedPrice,
                            monthlySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().priceCurrencyCode,
                        )
                    )

                    binding.mcvFreeTrialSwitch.isVisible = false
                    binding.tvMonthlyPrice.text = monthlyPriceDescriptionWithOutTrial
                    binding.tvMonthlyPriceWithFreeTrial.isVisible = false
                    binding.tvMonthlyFreeTrial.isVisible = false
                    binding.tvMonthlyPrice.isVisible = true
                    binding.btnSubscribe.text = getString(R.string.subscribe_without_free_trial)
                }

                // Works like the monthly block, but for the weekly plan, and it leaves
                // freeTrialDurationTime at the monthly value. Because it runs second, its outcome
                // decides whether mcvFreeTrialSwitch ends up visible.
                if (weeklySubscriptionsWithFreeTrail.size > 1) {
                    val weeklyPriceWithFreeTrial =
                        convertCurrentPrice(
                            weeklySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().formattedPrice,
                            weeklySubscriptionsWithFreeTrail.last().pricingPhases.pricingPhaseList.first().priceCurrencyCode,
                        )

                    val weeklyFreeTrialDay =
                        convertBillingPeriodToDays(
                            weeklySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().billingPeriod,
                            sharedPreferences.getAppLanguage()
                        )

                    val weeklyPriceWithFreeTrialDescription = getString(R.string.weekly_price_with_free_trial, weeklyPriceWithFreeTrial)

                    binding.mcvFreeTrialSwitch.isVisible = true
                    binding.tvWeeklyPriceWithFreeTrial.text = weeklyPriceWithFreeTrialDescription
                    binding.tvWeeklyFreeTrial.text = getString(R.string.weekly_free_trial, weeklyFreeTrialDay)
                    binding.tvWeeklyPriceWithFreeTrial.isVisible = true
                    binding.tvWeeklyFreeTrial.isVisible = true
                    binding.tvWeeklyPrice.isVisible = false
                    binding.tvWeeklyPrice.text = getString(R.string.weekly_price, weeklyPriceWithFreeTrial)
                } else {
                    val priceWithoutTrialDescription = getString(
                        R.string.weekly_price,
                        convertCurrentPrice(
                            weeklySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().formattedPrice,
                            weeklySubscriptionsWithFreeTrail.first().pricingPhases.pricingPhaseList.first().priceCurrencyCode,
                        )
                    )
                    binding.mcvFreeTrialSwitch.isVisible = false
                    binding.tvWeeklyPrice.text = priceWithoutTrialDescription
                    binding.tvWeeklyPriceWithFreeTrial.isVisible = false
                    binding.tvWeeklyFreeTrial.isVisible = false
                    binding.tvWeeklyPrice.isVisible = true
                }

                // A zero price in either plan hides the benefit text; with a zero weekly price,
                // calculateBenefit would also divide by zero.
                if (monthlyPriceMicros != 0L && weeklyPriceMicros != 0L) {
                    val benefitDescription =
                        getString(
                            R.string.subscription_benefit,
                            calculateBenefit(
                                monthlyPriceMicros,
                                weeklyPriceMicros,
                            )
                        )
                    binding.tvBenefit.text = benefitDescription
                } else {
                    binding.tvBenefit.isVisible = false
                }
                // Puts the view into no-trial mode whatever visibility was set above: plain prices
                // visible, trial texts hidden, switch off and the without-trial button text.
                setFreeTrialSwitchUI(false)
            }
        }
    }

    /**
     * Replaces both card click listeners. Each listener captures the lists passed in, so after a
     * switch toggle the cards pick offers of the new mode. A list with more than one offer counts
     * as a trial plan and puts its trial length into the button text and freeTrialDurationTime.
     */
    private fun setSubscriptionClickListeners(
        monthlySubscriptionsProduct: List<ProductDetails.SubscriptionOfferDetails>,
        weeklySubscriptionsProduct: List<ProductDetails.SubscriptionOfferDetails>
    ) {
        binding.mcvMonthlySubscription.setOnClickListener {
            entrySelectedSubscriptionChanged = true
            changeMonthlyAndWeeklyButtonState(true)
            if (monthlySubscriptionsProduct.size > 1) {
                val monthlyBillingPeriodWithFreeTrial =
                    convertBillingPeriodToDays(
                        monthlySubscriptionsProduct.first().pricingPhases.pricingPhaseList.first().billingPeriod,
                        sharedPreferences.getAppLanguage(),
                    )
                binding.btnSubscribe.text = getString(R.string.subscribe, monthlyBillingPeriodWithFreeTrial)
                freeTrialDurationTime = monthlyBillingPeriodWithFreeTrial
            } else {
                binding.btnSubscribe.text = getString(R.string.subscribe_without_free_trial)
            }
            // The first offer of the captured list becomes the purchase target, whether the list
            // is a trial or a no-trial one.
            currentSubscription = monthlySubscriptionsProduct.first()

            // With the trial on, this stores 2, so the next toggle picks monthly no-trial; with it
            // off, it stores 4, which picks monthly trial.
            lastSelectedSubscription = if (isFreeTrialNow) 2 else 4
        }

        binding.mcvWeeklySubscription.setOnClickListener {
            entrySelectedSubscriptionChanged = true
            changeMonthlyAndWeeklyButtonState(false)
            if (weeklySubscriptionsProduct.size > 1) {
                val weeklyBillingPeriodWithFreeTrial =
                    convertBillingPeriodToDays(
                        weeklySubscriptionsProduct.first().pricingPhases.pricingPhaseList.first().billingPeriod,
                        sharedPreferences.getAppLanguage(),
                    )
                binding.btnSubscribe.text =
                    getString(R.string.subscribe, weeklyBillingPeriodWithFreeTrial)
                freeTrialDurationTime = weeklyBillingPeriodWithFreeTrial
            } else {
                binding.btnSubscribe.text = getString(R.string.subscribe_without_free_trial)
            }
            currentSubscription = weeklySubscriptionsProduct.first()

            // The same rule for weekly: 1 with the trial on, 3 with it off.
            lastSelectedSubscription = if (isFreeTrialNow) 1 else 3
        }
    }

    /**
     * Puts the switch card, price texts and button text into the trial or no-trial look. It does
     * not change isFreeTrialNow, currentSubscription or the card listeners; callers must update
     * those themselves.
     */
    private fun setFreeTrialSwitchUI(isFreeTrialOn: Boolean) {
        if (isFreeTrialOn) {
            binding.switchFreeTrial.isChecked = true
            binding.tvFreeTrialTitle.text = getString(R.string.free_trial_enabled)
            binding.tvFreeTrialSubtitle.text = getString(R.string.no_payment_now)

            binding.mcvFreeTrialSwitch.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.green)
            binding.mcvFreeTrialSwitch.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.green_dark)
            )

            binding.tvFreeTrialSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_green_check),
                null,
                null,
                null
            )

            binding.tvMonthlyPriceWithFreeTrial.isVisible = true
            binding.tvMonthlyFreeTrial.isVisible = true
            binding.tvMonthlyPrice.isVisible = false
            binding.tvWeeklyPriceWithFreeTrial.isVisible = true
            binding.tvWeeklyFreeTrial.isVisible = true
            binding.tvWeeklyPrice.isVisible = false

            // freeTrialDurationTime holds the trial length most recently read from a monthly or
            // weekly trial offer, and it stays empty until one has been read.
            binding.btnSubscribe.text = getString(R.string.subscribe, freeTrialDurationTime)
        } else {
            binding.switchFreeTrial.isChecked = false
            binding.tvFreeTrialTitle.text = getString(R.string.try_free)
            binding.tvFreeTrialSubtitle.text = getString(R.string.free_trial_enable)

            binding.mcvFreeTrialSwitch.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            binding.mcvFreeTrialSwitch.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.base_surface)
            )

            binding.tvFreeTrialSubtitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift_box),
                null,
                null,
                null
            )

            binding.tvMonthlyPriceWithFreeTrial.isVisible = false
            binding.tvMonthlyFreeTrial.isVisible = false
            binding.tvMonthlyPrice.isVisible = true
            binding.tvWeeklyPriceWithFreeTrial.isVisible = false
            binding.tvWeeklyFreeTrial.isVisible = false
            binding.tvWeeklyPrice.isVisible = true

            binding.btnSubscribe.text = getString(R.string.subscribe_without_free_trial)
        }
    }

    /**
     * Launches the billing flow for currentSubscription; with no offer chosen yet, it runs
     * getProducts again instead. For 300 ms after a launch attempt, isCanSubscribe makes further
     * taps skip the launch. The purchase outcome is not read here. The subscribe_click log line
     * runs on every call, including skipped and reloading ones.
     */
    private fun onSubscribeClick() {
        if (currentSubscription == null) {
            getProducts()
        } else {
            if (isCanSubscribe) {
                val manager = subscriptionManager
                val offerDetails = currentSubscription!!
                val activity = mainActivity
                if (manager.productDetails.isEmpty()) {
                    // Timber.tag applies only to the next log call on the same thread, so it has
                    // to stay directly before the d or e call.
                    Timber.tag(manager.javaClass.simpleName)
                    Timber.d("launchBillingFlow: No products available")
                } else {
                    // Only the first product is sent. Its offer token is attached only when its id
                    // equals subscriptionProductId; otherwise the params carry no offer token.
                    val details = manager.productDetails.first()
                    val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                    if (details.productId == manager.subscriptionProductId) {
                        builder.setOfferToken(offerDetails.offerToken)
                    }
                    val params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(builder.build()))
                        .build()
                    // A client that is not ready is reported through errorNotifier and nothing is
                    // launched, but the debounce below still applies.
                    if (!manager.billingClient.isReady) {
                        manager.errorNotifier.notifyError("Billing client is not ready")
                        Timber.tag(manager.javaClass.simpleName)
                        Timber.d("launchBillingFlow: Billing client is not ready. Please try again")
                    } else {
                        // Every response code other than OK is only logged, and the screen stays
                        // unchanged.
                        val result = manager.billingClient.launchBillingFlow(activity, params)
                        val responseCode = result.responseCode
                        when (responseCode) {
                            BillingClient.BillingResponseCode.OK -> Unit
                            BillingClient.BillingResponseCode.USER_CANCELED -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.d("User canceled the operation")
                            }
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.e("Billing is unavailable")
                            }
                            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.e("Developer error")
                            }
                            BillingClient.BillingResponseCode.ERROR -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.e("An error occurred during the operation")
                            }
                            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.d("Item is already owned")
                            }
                            else -> {
                                Timber.tag(manager.javaClass.simpleName)
                                Timber.e("Unhandled billing error: $responseCode")
                            }
                        }
                    }
                }
                // Runs after every launch attempt, including the no-products and not-ready cases;
                // the runnable posted on the button sets the flag back after 300 ms.
                isCanSubscribe = false
                binding.btnSubscribe.postDelayed({ isCanSubscribe = true }, 300)
            }
        }
        // Logs the click with the navigation source under "source" in the bundle.
        val bundle = analyticsFirebase.createBundle()
        bundle.putString("source", navArgs.source)
        val message = "subscribeClick: subscribe_click $bundle"
        Timber.tag(analyticsFirebase.javaClass.simpleName)
        Timber.d(message)
    }

    /**
     * Sets up the handlers for close, subscribe and restore, and the billing-status listener.
     */
    override fun initListeners() {
        super.initListeners()
        binding.ibtnClose.setOnClickListener {
            // From boarding, closing moves forward to home and calls setActiveServer() with no
            // argument; from any other source it pops this screen.
            if (navArgs.source == "boarding") {
                navigate(PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
                mainViewModel.setActiveServer()
                Timber.tag(analyticsFirebase.javaClass.simpleName)
                Timber.d("boardingComplete: boarding_complete")
            } else {
                findNavController().popBackStack()
            }
        }

        binding.btnSubscribe.setOnClickListener {
            // Both country branches call onSubscribeClick. When the VPN is connected and
            // getActiveServer() returns null, the click does nothing; in any other VPN state it
            // always reaches onSubscribeClick.
            if (mainViewModel.vpnState.value == VpnState.Connected) {
                mainViewModel.getActiveServer()?.let {
                    if (it.country != "RU") {
                        onSubscribeClick()
                    } else {
                        onSubscribeClick()
                    }
                }
            } else {
                onSubscribeClick()
            }
        }

        // Assigned on the shared BillingManager, replacing any listener set earlier, and it
        // captures this fragment's view scope and navigation.
        subscriptionManager.paywallListener = object : SubscriptionStatusListener {
            override fun onSubscribeStatusChanged(hasSubscription: Boolean) {

                // Read when the callback arrives, before the coroutine starts; if navigation has
                // already left the paywall, nothing happens.
                val isOnPaywallFragment =
                    findNavController().currentDestination?.id == R.id.paywallFragment

                viewLifecycleOwner.lifecycleScope.launch {
                    if (isOnPaywallFragment) {
                        when (navArgs.source) {
                            "boarding" -> {
                                // After moving to home, a random premium server is made active,
                                // the purchase callback runs and the activity is recreated. If no
                                // premium server is returned, none of these three steps run.
                                navigate(PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
                                mainViewModel.getPremiumServerRandomly()?.let {
                                    mainViewModel.setActiveServer(it.id)
                                    mainViewModel.purchaseSuccessCallback()
                                    mainActivity.recreate()
                                }
                            }

                            else -> {
                                // With a serverKey, that server is made active and handed back
                                // under PAYWALL_SERVER_REQUEST with the key PAYWALL_SERVER_BUNDLE.
                                // The result is set before the stack pops to homeFragment, which
                                // stays on the stack.
                                navArgs.serverKey?.let {
                                    val resultBundle = Bundle()
                                    resultBundle.putString(PAYWALL_SERVER_BUNDLE, navArgs.serverKey)
                                    mainViewModel.setActiveServer(navArgs.serverKey!!)
                                    mainViewModel.purchaseSuccessCallback()
                                    setFragmentResult(PAYWALL_SERVER_REQUEST, resultBundle)
                                    findNavController().popBackStack(R.id.homeFragment, false)
                                } ?: kotlin.run {
                                    navigate(PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
                                    mainViewModel.getPremiumServerRandomly()?.let {
                                        mainViewModel.setActiveServer(it.id)
                                        mainViewModel.purchaseSuccessCallback()
                                        mainActivity.recreate()
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        // Restore performs a subscribe click, so it goes through the same VPN check, debounce and
        // billing flow.
        binding.tvRestore.setOnClickListener {
            binding.btnSubscribe.performClick()
        }
    }

    /**
     * getProducts runs first. When products are already loaded, it finishes at once and the
     * subscriber texts set below replace its button text. When it has to retry, its later
     * setFreeTrialSwitchUI(false) call replaces the active-subscription text instead.
     */
    override fun initView() {
        getProducts()

        if (sharedPreferences.hasSubscription()) {
            binding.btnSubscribe.text = stringRes(R.string.active_subscription)
            binding.tvBenefit.isVisible = false
            binding.btnSubscribe.isEnabled = true
            binding.tvRestore.isVisible = false
            // INVISIBLE hides the close button but keeps its layout space; for subscribers, this
            // path never shows it again.
            binding.ibtnClose.visibility = View.INVISIBLE
        } else {
            // For non-subscribers, the close button is shown through triggerIn with 2000L.
            2000L.triggerIn {
                binding.ibtnClose.isVisible = true
            }
        }

        val bundle = analyticsFirebase.createBundle()
        bundle.putString("source", navArgs.source)
        val message = "paywallOpen: paywall_open $bundle"
        Timber.tag(analyticsFirebase.javaClass.simpleName)
        Timber.d(message, null)
    }

    /**
     * Runs when the fragment itself is destroyed, which can be later than when its view goes away,
     * so paywall_close is logged then.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bundle = analyticsFirebase.createBundle()
        bundle.putString("source", navArgs.source)
        val message = "paywallClose: paywall_close $bundle"
        Timber.tag(analyticsFirebase.javaClass.simpleName)
        Timber.d(message)
    }

    /**
     * Static helpers that act on a given fragment instance; the click helpers ignore their view
     * and list arguments and only perform clicks on the bound views.
     */
    companion object {
        /**
         * Ends the 300 ms subscribe debounce early.
         */
        @JvmStatic
        fun enableSubscribeClick(fragment: PaywallFragment) {
            fragment.isCanSubscribe = true
        }

        // Static entry points for PaywallButtonClickListener, PaywallListClickListener and
        // PaywallInvoker: each runs the handler the screen has set on that view or listener.
        @JvmStatic
        fun onBackClick(fragment: PaywallFragment, view: View) {
            fragment.binding.ibtnClose.performClick()
        }

        @JvmStatic
        fun handleSubscribeClick(fragment: PaywallFragment, view: View) {
            fragment.binding.btnSubscribe.performClick()
        }

        @JvmStatic
        fun onSubscribeProxyClick(fragment: PaywallFragment, view: View) {
            fragment.binding.tvRestore.performClick()
        }

        /** The card listeners hold the offer lists set by setSubscriptionClickListeners. */
        @JvmStatic
        fun onFirstPlanClick(fragment: PaywallFragment, list: List<*>, view: View) {
            fragment.binding.mcvMonthlySubscription.performClick()
        }

        @JvmStatic
        fun onSecondPlanClick(fragment: PaywallFragment, list: List<*>, view: View) {
            fragment.binding.mcvWeeklySubscription.performClick()
        }

        /**
         * Returns the lazily cast host activity, which throws in the same cases as mainActivity.
         */
        @JvmStatic
        fun resolveMainActivity(fragment: PaywallFragment): Any = fragment.mainActivity

        @JvmStatic
        fun showCloseButton(fragment: PaywallFragment): Any {
            fragment.binding.ibtnClose.isVisible = true
            return Unit
        }

        /** The status listener ignores its argument, so any value runs the same navigation. */
        @JvmStatic
        fun handleSubscribeStatusChanged(fragment: PaywallFragment): Any {
            // Does nothing when no listener is set; otherwise it runs the listener assigned in
            // initListeners.
            fragment.subscriptionManager.paywallListener?.onSubscribeStatusChanged(true)
            return Unit
        }

        /**
         * Key of the server id in the result bundle; PAYWALL_SERVER_REQUEST is the request key
         * passed to setFragmentResult.
         */
        const val PAYWALL_SERVER_BUNDLE = "paywallServerBundle"
        const val PAYWALL_SERVER_REQUEST = "paywallServerRequest"
    }
}
