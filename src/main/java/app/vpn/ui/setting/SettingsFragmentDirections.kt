/*
 * Provides the navigation requests that leave the settings screen. Three actions use data classes
 * that each carry one string and rebuild a Bundle on every read of arguments. The manage-apps
 * action carries no arguments, so it uses the library's ActionOnlyNavDirections with only the
 * action id. Callers go through the companion factories, which return the NavDirections type.
 */
package app.vpn.ui.setting

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class SettingsFragmentDirections private constructor() {
  /**
   * Here destination is non-null, unlike the optional source of the account action, so callers
   * must always supply a value.
   */
  public data class ActionSettingsFragmentToFaqTermsPrivacyFragment(
    public val destination: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_settingsFragment_to_faqTermsPrivacyFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
      }
  }

  public data class ActionSettingsFragmentToAccountFragment(
    public val source: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_settingsFragment_to_accountFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * This has the same shape as the FAQ action and also uses the key destination, but it is bound
   * to a different action id.
   */
  public data class ActionSettingsFragmentToNotificationsFragment(
    public val destination: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_settingsFragment_to_notificationsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionSettingsFragmentToFaqTermsPrivacyFragment(destination: String): NavDirections = ActionSettingsFragmentToFaqTermsPrivacyFragment(destination)

    @CheckResult
    public fun actionSettingsFragmentToFragmentManageApps(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_fragment_manage_apps)

    @CheckResult
    public fun actionSettingsFragmentToAccountFragment(source: String? = null): NavDirections = ActionSettingsFragmentToAccountFragment(source)

    @CheckResult
    public fun actionSettingsFragmentToNotificationsFragment(destination: String): NavDirections = ActionSettingsFragmentToNotificationsFragment(destination)
  }
}
