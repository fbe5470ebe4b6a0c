/*
 * Runs the onboarding screen: a pager with a dots indicator and a Next button that either moves to
 * the next page or leaves onboarding. inflateViewBinding builds the binding from three required
 * child views. initView then sets up the pager and logs a start event, and initListeners wires the
 * button to handleNextClick. On leaving, the handler picks a destination in a fixed order:
 * notifications permission first, then the skipPaywall preference, then the paywall.
 */
package app.vpn.ui.boarding

import app.billing.AnalyticsFirebase
import android.Manifest
import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBoardingBinding
import indicator.DotsPagerAttacher
import io.deveem.vpn.global.R
import javax.inject.Inject
import prefs.AppPreferences
import utils.putValue

@AndroidEntryPoint
class BoardingFragment : Hilt_BoardingFragment<FragmentBoardingBinding, BoardingViewModel>() {
    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase

    @Inject
    lateinit var prefs: AppPreferences

    private var pageAdapter: OnBoardingAdapter? = null

    override val viewModel: BoardingViewModel by viewModels()

    override fun inflateViewBinding(): FragmentBoardingBinding {
        // Inflated with no parent and not attached, so the returned root is the layout's own root
        // view.
        val view = layoutInflater.inflate(R.layout.fragment_boarding, null, false)
        // Tracks which view is being looked up, for the error message below
        var id = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnNext)
        if (btnNext != null) {
            id = R.id.dotsPager
            val dotsPager = ViewBindings.findChildViewById<DotsIndicator>(view, R.id.dotsPager)
            if (dotsPager != null) {
                id = R.id.vpOnBoarding
                val vpOnBoarding = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vpOnBoarding)
                if (vpOnBoarding != null) {
                    // The cast assumes the layout root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    return FragmentBoardingBinding(view as ConstraintLayout, btnNext, dotsPager, vpOnBoarding)
                }
            }
        }
        // id holds the first lookup that failed. If btnNext is found but dotsPager is not, id is
        // dotsPager, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun initView() {
        setUpPageAdapter()
        analyticsFirebase.logEvent(AnalyticsFirebase.commonParams(), "boarding_start")
        binding.btnNext.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
    }

    private fun setUpPageAdapter() = with(binding) {
        // The adapter gets the child fragment manager and the view's lifecycle, not the fragment's
        // own lifecycle.
        pageAdapter = OnBoardingAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        vpOnBoarding.adapter = pageAdapter
        DotsPagerAttacher().attach(dotsPager, vpOnBoarding)
    }

    override fun initListeners() {
        binding.btnNext.setOnClickListener { handleNextClick(it) }
    }

    private fun BoardingFragment.handleNextClick(v: View?) {
        // Only page 0 advances. For example, currentItem 0 becomes 1, and a click on page 1 or any
        // later page takes the exit branch.
        if (binding.vpOnBoarding.currentItem < 1) {
            binding.vpOnBoarding.currentItem += 1
        } else {
            // Onboarding is left from here, so the splash does not show it again.
            prefs.preferences.putValue("FirstLaunch", false)
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // straight to the paywall checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationsGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED

                if (!notificationsGranted) {
                    // The destination argument is passed as an empty string.
                    navigateSafe(
                        BoardingFragmentDirections.actionBoardingFragmentToNotificationsFragment(
                            ""
                        )
                    )
                    // Returning here stops the home or paywall navigation below from also running.
                    return
                }
            }

            // Defaults to false when the key was never stored, so the paywall is the usual last
            // step.
            val skipPaywall = prefs.preferences.getBoolean("skipPaywall", false)
            if (skipPaywall) {
                navigateSafe(BoardingFragmentDirections.actionBoardingFragmentToHomeFragment())
                return
            }

            // Tags the paywall with source "boarding" and leaves serverKey at its null default.
            navigateSafe(
                BoardingFragmentDirections.actionBoardingFragmentToPaywallFragment("boarding")
            )
        }
    }

    companion object {
        /** Static entry point for ViewClickRouter: the Next button. */
        @JvmStatic
        fun onNextClick(fragment: BoardingFragment, view: View?) = with(fragment) { handleNextClick(view) }
    }
}
