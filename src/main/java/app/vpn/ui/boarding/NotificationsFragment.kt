/*
 * Shows the onboarding screen that asks for notification permission and then moves the user on.
 * Both buttons route through the private click handlers: "Not now" leaves at once, while "Allow"
 * asks the system for the permission and leaves only if it is granted. The exit depends on the
 * destination nav argument: "settings" pops back, and anything else goes either to home or to the
 * paywall, chosen by the stored skipPaywall flag. A refusal is only logged, so the screen stays
 * open.
 */
package app.vpn.ui.boarding

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.deveem.vpn.global.R
import javax.inject.Inject
import sl.LoggerProvider
import prefs.AppPreferences
import w.FragmentNotificationsBinding

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<FragmentNotificationsBinding, BoardingViewModel>() {

    override val viewModel: BoardingViewModel by viewModels()
    private val navArgs: NotificationsFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPreferences: AppPreferences

    override fun initListeners() {
        binding.btnNotNow.setOnClickListener { onNotNowClicked(it) }
        binding.btnAllow.setOnClickListener { onAllowClicked(it) }
    }

    private fun navigateHome() {
        // A missing key reads as false, so the paywall (with source "boarding") is the default
        // path.
        if (sharedPreferences.prefs.getBoolean("skipPaywall", false)) {
            navigateSafe(
                NotificationsFragmentDirections.actionNotificationsFragmentToHomeFragment(
                )
            )
        } else {
            navigateSafe(
                NotificationsFragmentDirections.actionNotificationsFragmentToPaywallFragment(
                    source = "boarding"
                )
            )
        }
    }

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the fragment is created. Registering later throws IllegalStateException.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                val logger = LoggerProvider.logger
                logger.tag("StartVPN")
                logger.log("Notification permission granted")
                // A grant routes exactly like "Not now": back for "settings", otherwise home or
                // paywall.
                if (navArgs.destination == "settings") {
                    navigateBack()
                } else {
                    navigateHome()
                }
            } else {
                // A denial only logs, and the user stays here until they tap "Not now".
                val logger = LoggerProvider.logger
                logger.tag("StartVPN")
                logger.log("Notification permission denied")
            }
        }

    private fun onAllowClicked(view: View) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, tapping "Allow"
        // does nothing and does not navigate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun onNotNowClicked(view: View) {
        if (navArgs.destination == "settings") {
            navigateBack()
        } else {
            navigateHome()
        }
    }

    // Binds the required views, reporting the first one that is missing.
    override fun inflateViewBinding(): FragmentNotificationsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_notifications, null, false)
        // missingId is moved forward before each lookup, so the exception names the first view
        // that was not found. The poster, description and title are checked but not kept in the
        // binding.
        var missingId = R.id.btnAllow
        val btnAllow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnAllow)
        if (btnAllow != null) {
            missingId = R.id.btnNotNow
            val btnNotNow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnNotNow)
            if (btnNotNow != null) {
                missingId = R.id.ivPoster
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivPoster) != null) {
                    missingId = R.id.tvDescription
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDescription) != null) {
                        missingId = R.id.tvTitle
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return FragmentNotificationsBinding(view as ConstraintLayout, btnAllow, btnNotNow)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** Static entry points for NotificationsClickListener. */
    companion object {
        @JvmStatic
        fun onNotNowClicked(fragment: NotificationsFragment, view: View) {
            // Companion members share the class's private scope, so these forwarders can call the
            // private handlers.
            fragment.onNotNowClicked(view)
        }

        @JvmStatic
        fun onAllowClicked(fragment: NotificationsFragment, view: View) {
            fragment.onAllowClicked(view)
        }
    }
}
