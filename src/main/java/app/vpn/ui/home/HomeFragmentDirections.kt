/*
 * Builds the navigation requests the home screen hands to a Navigation controller. Three
 * destinations carry only an action ID, while the paywall action also packs an optional source and
 * server key into its argument bundle. Callers use the companion factories, and the private
 * constructor keeps the outer class from being instantiated.
 */
package app.vpn.ui.home

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class HomeFragmentDirections private constructor() {
  data class ActionHomeFragmentToPaywallFragment(
    val source: String? = null,
    val serverKey: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_paywallFragment

    /**
     * A new Bundle is built on each read, and null values are still stored under their keys, so
     * the receiver finds both keys even when they are unset.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("serverKey", this.serverKey)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionHomeFragmentToFragmentReport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_fragment_report)

    @CheckResult
    public fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    @CheckResult
    public fun actionHomeFragmentToServerListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_serverListFragment)

    @CheckResult
    public fun actionHomeFragmentToPaywallFragment(source: String? = null, serverKey: String? =
        null): NavDirections = ActionHomeFragmentToPaywallFragment(source, serverKey)
  }
}
