/*
 * Builds the navigation actions that leave the notifications screen: one to the paywall, which
 * carries optional "source" and "serverKey" strings, and two argument-free actions to settings and
 * home.
 */
package app.vpn.ui.boarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class NotificationsFragmentDirections private constructor() {
  data class ActionNotificationsFragmentToPaywallFragment(
    val source: String? = null,
    val serverKey: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_paywallFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and a null source or serverKey is stored as a null
        // entry rather than left out.
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("serverKey", this.serverKey)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionNotificationsFragmentToPaywallFragment(source: String? = null, serverKey: String? =
        null): NavDirections = ActionNotificationsFragmentToPaywallFragment(source, serverKey)

    @CheckResult
    fun actionNotificationsFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_settingFragment)

    @CheckResult
    fun actionNotificationsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_homeFragment)
  }
}
