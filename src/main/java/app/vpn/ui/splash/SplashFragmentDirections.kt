/*
 * Builds navigation actions from the splash screen. The boarding and home actions carry no
 * arguments, while the paywall action carries optional source and serverKey strings.
 */
package app.vpn.ui.splash

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class SplashFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionSplashFragmentToPaywallFragment(source: String? = null,
        serverKey: String? = null): NavDirections = ActionSplashFragmentToPaywallFragment(source,
        serverKey)

    @CheckResult
    public fun actionSplashFragmentToBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_boardingFragment)

    @CheckResult
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }

  public data class ActionSplashFragmentToPaywallFragment(
    public val source: String? = null,
    public val serverKey: String? = null,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_paywallFragment

    /**
     * A new Bundle is built on each read. Null values are still written under their keys, so the
     * destination finds both keys present, possibly holding null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("serverKey", this.serverKey)
        return result
      }
  }
}
