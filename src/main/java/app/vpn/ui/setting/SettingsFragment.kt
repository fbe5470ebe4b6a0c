/*
 * Builds the settings screen by overriding the base fragment's hooks. initView fills views once
 * from preferences and system state, initListeners wires each row to a handler, and
 * initSubscribers observes the profile and the VPN state. The profile is requested in initView and
 * arrives through the userProfile observer, which either fills or hides the user header. The VPN
 * observer only stores the latest state in nowVPNState, and onConfigureAppsClick reads it. The
 * remaining handlers navigate through generated directions, show the battery bottom sheet, or
 * start external intents.
 */
package app.vpn.ui.setting

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.vpn.ui.MainViewModel
import app.vpn.ui.account.AccountViewModel
import app.vpn.ui.setting.dialogchangelanguage.ChangeLanguageDialogFragment
import base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import prefs.AppPreferences
import core.VpnState
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsBinding
import device.DeviceInfo
import dialogbinding.BatteryDialogBinding
import io.deveem.vpn.global.R
import javax.inject.Inject
import model.SettingsProfile

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity, so the VPN state
     * comes from an instance shared with the activity's other fragments.
     */
    override val viewModel: AccountViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds Stopped until vpnState first emits, so until then the configure-apps row always
     * navigates.
     */
    private var nowVPNState: VpnState = VpnState.Stopped

    @Inject
    lateinit var sharedPreferences: AppPreferences

    override fun initView() {

        // Starts the fetch only; the result reaches the header through the userProfile observer
        // registered in initSubscribers.
        viewModel.getUserProfileData()

        // There is no else branch, so when the flag is false the row keeps whatever visibility it
        // already had.
        if (sharedPreferences.isSupportEnabled) {
            binding.clSupport.visibility = View.VISIBLE
        }

        binding.clTelegramChannel.visibility = View.VISIBLE


        val powerManager =
            requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager

        // The row shows only while the package is not exempt from battery optimizations. This is
        // checked once here, so a grant made through the system prompt is not reflected until
        // initView runs again.
        if (!powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)) {
            binding.clBatteryOptimization.visibility = View.VISIBLE
        } else {
            binding.clBatteryOptimization.visibility = View.GONE
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions the
        // notification prompt stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionGranted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED


            if (permissionGranted) {
                binding.tvNotification.visibility = View.GONE
            } else binding.tvNotification.visibility = View.VISIBLE
        } else {
            binding.tvNotification.visibility = View.GONE
        }

        val languageCode = sharedPreferences.language

        // For example, "ru" shows the Russian label, and any other code, including one with no
        // match, shows default_language.
        val languageName = when (languageCode) {
            "en" -> getString(R.string.english)
            "ar" -> getString(R.string.arabic)
            "ru" -> getString(R.string.russian)
            else -> getString(R.string.default_language)
        }

        binding.tvLanguage.text = languageName
    }


    /**
     * Inflated with no parent and attachToRoot false, so the binding owns a detached root view.
     */
    override fun inflateViewBinding() =
        SettingsBinding.bind(layoutInflater.inflate(R.layout.fragment_settings, null, false))

    override fun initListeners() {

        binding.ibtnBack.setOnClickListener { onBackClick(it) }

        binding.clSupport.setOnClickListener { openSupport(it) }
        binding.tvNotification.setOnClickListener { openNotifications(it) }
        binding.clBatteryOptimization.setOnClickListener { onBatteryClick(it) }
        binding.clConfigureApps.setOnClickListener { onConfigureAppsClick(it) }
        binding.tvRateApp.setOnClickListener { onRateAppClick(it) }
        binding.tvPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.tvTermsOfUse.setOnClickListener { onTermsClick(it) }
        binding.tvFAQ.setOnClickListener { openFaq(it) }
        binding.clChangeLanguage.setOnClickListener { onChangeLanguageClick(it) }
        binding.tvShare.setOnClickListener { onShareClick(it) }
        binding.clTelegramChannel.setOnClickListener { openTelegramChannel(it) }
        binding.clAccount.setOnClickListener { onAccountClick(it) }
    }

    override fun initSubscribers() {

        // On success the header is filled; on error only the initials and email are hidden.
        subscribeObserver(
            viewModel.userProfile,
            onSuccess = ::onUserProfileChanged,
            onError = ::hideUserInfo
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        mainViewModel.vpnState.observe(viewLifecycleOwner, ::updateVpnState)
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onAccountClick(view: View) {
        navigate(SettingsFragmentDirections.actionSettingsFragmentToAccountFragment("settings"))
    }

    private fun onChangeLanguageClick(view: View) {
        val languageDialog = ChangeLanguageDialogFragment()
        languageDialog.show(childFragmentManager, "MenuDialogFragment")
    }

    private fun onUserProfileChanged(event: SettingsProfile?) {

        // orEmpty turns a missing name into "", and trim drops the joining space. For example,
        // "Ann" with a null last name gives "Ann " and then "Ann", and two nulls give "".
        val firstName = event?.data?.firstName.orEmpty()
        val lastName = event?.data?.lastName.orEmpty()
        binding.tvUserFullName.text = "$firstName $lastName".trim()

        // takeIf skips empty strings before first(), which would throw on them. "Ann" and "Lee"
        // give "AL"; "" and "Lee" give "L".
        val firstLetter = event?.data?.firstName?.takeIf { it.isNotEmpty() }?.first()
        val firstLetterLastName = event?.data?.lastName?.takeIf { it.isNotEmpty() }?.first()

        val initials = listOfNotNull(firstLetter, firstLetterLastName).joinToString("")
        binding.tvUserInitials.visibility = View.VISIBLE
        binding.tvUserInitials.text = initials

        binding.tvUserEmail.visibility = View.VISIBLE
        // A null profile or email sets null text, which the TextView shows as empty.
        binding.tvUserEmail.text = event?.data?.email
    }

    /**
     * The message is ignored and the full-name view is left unchanged.
     */
    private fun hideUserInfo(message: String) {
        binding.tvUserInitials.visibility = View.GONE
        binding.tvUserEmail.visibility = View.GONE
    }

    private fun updateVpnState(uiState: VpnState) {
        nowVPNState = uiState
    }

    private fun onRequestIgnoreBatteryClick(dialog: BottomSheetDialog, view: View) {

        // The sheet is dismissed before the system screen opens, so it is gone when the user
        // returns.
        dialog.dismiss()

        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // The "package:" URI names this app as the one to exempt.
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivity(intent)
    }

    private fun dismissBatteryDialog(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun openSupport(view: View) {
        // Builds a prefilled message from the app name, a build label, the device summary and a
        // prompt header. Uri.encode keeps its spaces and newlines intact when it is placed into
        // the url_support format string.
        val info: String =
            (getString(R.string.app_name) + " Android \nVersion 2.2.5(gl)(92) | "
                    + DeviceInfo.deviceSummary() + "\n\n" + getString(R.string.your_message) + ":\n")
        val urlTelegram: String = getString(R.string.url_support, Uri.encode(info))
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlTelegram)))
    }

    private fun openNotifications(view: View) {
        // Pops any existing notifications entry, inclusive, before pushing a new one, so the back
        // stack holds at most one copy.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(destinationId = R.id.notificationsFragment, inclusive = true)
            .build()

        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment("settings"),
            navOptions
        )
    }

    private fun openFaq(view: View) {
        // FAQ, privacy policy and terms all go to the same destination, and the only argument that
        // differs is the localized title string.
        navigate(
            SettingsFragmentDirections.actionSettingsFragmentToFaqTermsPrivacyFragment(
                getString(
                    R.string.faq
                )
            )
        )
    }

    private fun onRateAppClick(view: View) {

        Log.d("DDDDDDDDDDDDDD", "initListeners: ${requireActivity().packageName} ")
        try {
            // First targets the Play Store app through the market scheme. If that package cannot
            // handle it, startActivity throws ActivityNotFoundException and the catch opens the
            // web URL with any handler instead.
            val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun onPrivacyPolicyClick(view: View) {
        navigate(
            SettingsFragmentDirections.actionSettingsFragmentToFaqTermsPrivacyFragment(
                getString(
                    R.string.privacy_policy
                )
            )
        )
    }

    private fun onTermsClick(view: View) {
        navigate(
            SettingsFragmentDirections.actionSettingsFragmentToFaqTermsPrivacyFragment(
                getString(
                    R.string.terms_of_use
                )
            )
        )
    }

    private fun onConfigureAppsClick(view: View) {

        // Only the exact Connected state blocks navigation, and every other state opens the app
        // list. context?.let skips the toast if the fragment is detached.
        if (nowVPNState == VpnState.Connected) {
            val message = getString(R.string.to_change_settings_turn_off_vpn)

            this.context?.let { context ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

        } else navigate(SettingsFragmentDirections.actionSettingsFragmentToFragmentManageApps())
    }

    private fun onBatteryClick(view: View) {
        showBatteryDialog()
    }

    private fun showBatteryDialog() {
        // A new dialog and binding are created on every click.
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheet)
        val binding: BatteryDialogBinding =
            BatteryDialogBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)

        // design_bottom_sheet is the Material sheet container; clearing its background lets the
        // inflated layout's own background show.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.background = null

        binding.dismissButton.setOnClickListener { dismissBatteryDialog(dialog, it) }
        binding.ignoreButton.setOnClickListener {
            onRequestIgnoreBatteryClick(
                dialog,
                it
            )
        }


        dialog.show()
    }

    private fun onShareClick(view: View) {

        val shareText = getString(R.string.share_link)
        // A plain-text send intent is wrapped in a chooser titled share_app, so the user picks the
        // target app each time.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        this.startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app)))
    }


    private fun openTelegramChannel(view: View) {
        // Opens the channel URL from resources with any app that handles ACTION_VIEW for it.
        val urlTelegram: String = getString(R.string.url_telegram_channel)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlTelegram)))
    }
}
