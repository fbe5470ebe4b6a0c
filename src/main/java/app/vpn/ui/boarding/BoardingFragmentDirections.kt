/*
 * Builds the navigation actions that lead out of the boarding screen. Two data classes hold the
 * arguments and pack them into a Bundle. The companion factories return these, or an argument-less
 * ActionOnlyNavDirections for home, typed as NavDirections.
 */
package app.vpn.ui.boarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class BoardingFragmentDirections private constructor() {
  data class ActionBoardingFragmentToNotificationsFragment(
    public val destination: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_boardingFragment_to_notificationsFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not persist.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
      }
  }

  data class ActionBoardingFragmentToPaywallFragment(
    public val source: String? = null,
    public val serverKey: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_boardingFragment_to_paywallFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null source or serverKey values are still put as keys, with null String values.
        result.putString("source", this.source)
        result.putString("serverKey", this.serverKey)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionBoardingFragmentToNotificationsFragment(destination: String): NavDirections =
        ActionBoardingFragmentToNotificationsFragment(destination)

    @CheckResult
    public fun actionBoardingFragmentToPaywallFragment(source: String? = null,
        serverKey: String? = null): NavDirections =
        ActionBoardingFragmentToPaywallFragment(source, serverKey)

    /**
     * Home takes no arguments, so only the action id is wrapped.
     */
    @CheckResult
    public fun actionBoardingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_boardingFragment_to_homeFragment)
  }
}
