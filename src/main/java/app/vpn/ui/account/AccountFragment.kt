/*
 * Shows the account screen. It asks the view model for the user's profile, then switches the
 * layout between a signed-in view (name, email, initials, optional premium card) and a sign-in
 * prompt, depending on whether loading succeeded or failed. initSubscribers starts the load and
 * routes the loading, success and error states to the progress bar, onUserDataChanged and
 * onProfileError. initListeners wires up back, sign-out, Google sign-in and the options button,
 * which opens a dropdown popup. The companion exposes the same handlers as static functions that
 * take the fragment as an argument.
 */
package app.vpn.ui.account

import app.billing.AnalyticsFirebase
import api.UserProfile
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import io.deveem.vpn.global.R
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import p.subscribeObserver
import prefs.AppPreferences
import w.FragmentAccountBinding

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment<FragmentAccountBinding, AccountViewModel>() {
    override val viewModel: AccountViewModel by viewModels()

    /**
     * Injected store; onUserDataChanged writes the user's name and email to it under the keys
     * "userName" and "userEmail" each time the profile loads.
     */
    @Inject
    lateinit var sharedPreferences: AppPreferences
    //TODO: debug logs

    private val navArgs: AccountFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase

    override fun inflateViewBinding() =
        FragmentAccountBinding.inflate(layoutInflater)

    /**
     * The load is started before subscribing, so the observer receives whichever state the view
     * model publishes for this request.
     */
    override fun initSubscribers() {
        viewModel.getUserProfileData()

        subscribeObserver(
            viewModel.userProfile,
            onLoading = {
                binding.progressProfile.visibility = View.VISIBLE
            },
            onSuccess = { userData: UserProfile? -> onUserDataChanged(userData) },
            onError = { message -> onProfileError(message) })
    }

    private fun onUserDataChanged(userData: UserProfile?) {
        // Null name parts are dropped before joining, so first "Ann" and last null gives "Ann",
        // and both null gives an empty string.
        val fullName = listOfNotNull(userData?.user?.firstName, userData?.user?.lastName).joinToString(" ")
        sharedPreferences.putValue(
            "userName",
            fullName
        )
        sharedPreferences.putValue(
            "userEmail",
            userData?.user?.email.toString()
        )
        // The progress bar shown by the onLoading branch is hidden here on success and in
        // onProfileError on failure.
        binding.progressProfile.visibility=View.GONE

        Log.d("ACCOUNT_FRAGMENT", "userData: $userData")
        binding.tvUserEmail.text = userData?.user?.email
        binding.tvUserFullName.text = fullName

        binding.llSignGoogle.visibility = View.GONE
        binding.llUserData.visibility = View.VISIBLE
        // Only an isActive value of exactly true shows the premium card, so a null profile, user
        // or subscription hides it.
        binding.cvUserPremiumData.visibility =
            if (userData?.user?.subscriptions?.isActive == true) View.VISIBLE else View.GONE
        binding.ibtnDots.visibility = View.VISIBLE
        binding.tvLogOut.visibility = View.VISIBLE
        // Takes the first character of each non-empty name part. For example, "Ann" and "Lee" give
        // "AL", and an empty first name with "Lee" gives "L".
        binding.tvUserInitials.text = listOfNotNull(
            userData?.user?.firstName.takeIf { !it.isNullOrEmpty() }?.first(),
            userData?.user?.lastName.takeIf { !it.isNullOrEmpty() }?.first()
        ).joinToString("")

        // Set again on every successful load, which replaces the earlier listener rather than
        // adding another.
        binding.btnGoToAccount.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://api.account-portal.example/profile/")
            )
            requireActivity().startActivity(intent)
        }
        // expiresAt must be an ISO date-time with an offset. It is reformatted as day.month.year,
        // and a string in another form makes OffsetDateTime.parse throw.
        binding.tvPremiumScheduling.text =
            getString(
                R.string.subscription_active_until,
                userData?.user?.subscriptions?.expiresAt?.let { dateString ->
                    OffsetDateTime.parse(dateString)
                        .format(
                            DateTimeFormatter.ofPattern(
                                "dd.MM.yyyy",
                                Locale.getDefault()
                            )
                        )
                }
            )
        val expiresAt = userData?.user?.subscriptions?.expiresAt
        val startedAt = userData?.user?.subscriptions?.startedAt

        // The month count is worked out only when both timestamps are present.
        if (startedAt != null && expiresAt != null) {
            val startMonth = YearMonth.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(startedAt))
            val endMonth = YearMonth.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(expiresAt))
            // Only calendar months are compared, and the days are ignored. A start in month 1 and
            // an expiry in month 3 of the same year give 2, whatever the days of the month are.
            val ageInMonths = ChronoUnit.MONTHS.between(startMonth, endMonth)
            binding.tvSubscriptionWhile.text = getString(R.string.subscription_while, ageInMonths.toString())
        } else {
            binding.tvSubscriptionWhile.text = getString(R.string.subscription_while, null)
        }
    }

    /**
     * Reverses the signed-in layout: the profile block, log-out and options are hidden, and the
     * Google sign-in row is shown again.
     */
    private fun onProfileError(message: String?) {
        Log.d("ACCOUNT_FRAGMENT", "error: $message")
        binding.progressProfile.visibility = View.GONE
        binding.llSignGoogle.visibility = View.VISIBLE
        binding.llUserData.visibility = View.GONE
        binding.tvLogOut.visibility = View.GONE
        binding.ibtnDots.visibility = View.GONE
    }

    override fun initListeners() {
        binding.ibtnBack.setOnClickListener {
            navigateBack()
        }
        binding.tvLogOut.setOnClickListener {
            viewModel.signOut()
        }
        binding.llSignGoogle.setOnClickListener {
            // The lambda lets the view model supply the credential request and manager, while the
            // credential call itself runs against this fragment's activity.
            viewModel.googleSignIn { request, manager -> manager.getCredential(requireActivity(), request) }
        }

        binding.ibtnDots.setOnClickListener {
            showDeletePopup(requireContext(), binding.ibtnDots) {
                Log.d("ACCOUNT_FRAGMENT", "initListeners: DELETE ACCOUNT")
            }
        }
    }


    override fun initView() {
        super.initView()
        Log.d("ACCOUNT_FRAGMENT", "Navigation source: ${navArgs.source}")
    }

    private fun showDeletePopup(
        context: Context,
        anchorView: View,
        onDeleteClick: () -> Unit
    ) {
        // Надуваем layout
        val inflater = LayoutInflater.from(context)
        // A null root means the layout's own root parameters are not applied. The popup size comes
        // from the WRAP_CONTENT values passed to PopupWindow.
        val popupView = inflater.inflate(R.layout.item_popup_delete_account, null, false)
        // A missing tvDeleteAccount in the popup layout fails straight away, with its resource
        // name in the NullPointerException message.
        val tvDeleteAccount = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvDeleteAccount)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    popupView.resources.getResourceName(R.id.tvDeleteAccount)
            )

        // The cast requires the popup layout's root to be a FrameLayout, or a ClassCastException
        // is thrown. The final false makes the popup non-focusable.
        val popupWindow = PopupWindow(
            popupView as FrameLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )

        // With a background set and isOutsideTouchable true, a touch outside the popup dismisses
        // it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        // The callback runs first, and only then is the popup dismissed.
        tvDeleteAccount.setOnClickListener {
            onDeleteClick()
            popupWindow.dismiss()
        }

        // The popup drops down from the anchor with no offset, and the gravity aligns it to the
        // anchor's end edge.
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM or Gravity.END)
    }

    /** Static entry points for the account screen's listeners (AccountClickListener, AccountCallback). */
    companion object {
        @JvmStatic
        fun onUserDataChanged(fragment: AccountFragment, userData: UserProfile?): Any {
            fragment.onUserDataChanged(userData)
            return Unit
        }

        @JvmStatic
        fun onProfileError(fragment: AccountFragment, message: String?): Any {
            fragment.onProfileError(message)
            return Unit
        }

        @JvmStatic
        fun onProfileLinkClicked(fragment: AccountFragment, view: View) {
            // Opens the same profile address in a browser as the btnGoToAccount listener.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.account-portal.example/profile/"))
            fragment.requireActivity().startActivity(intent)
        }

        @JvmStatic
        fun onBackClicked(fragment: AccountFragment, view: View) {
            fragment.navigateBack()
        }

        @JvmStatic
        fun onSignOutClicked(fragment: AccountFragment, view: View) {
            fragment.viewModel.signOut()
        }

        @JvmStatic
        fun onOptionsDotsClicked(fragment: AccountFragment, view: View) {
            // Opens the same delete popup as the ibtnDots listener in initListeners.
            fragment.showDeletePopup(fragment.requireContext(), fragment.binding.ibtnDots) {
                Log.d("ACCOUNT_FRAGMENT", "initListeners: DELETE ACCOUNT")
            }
        }
    }
}
