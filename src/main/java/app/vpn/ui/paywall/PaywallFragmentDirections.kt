/*
 * Builds the NavDirections that leave the paywall screen. One goes to the account screen and
 * carries an optional source in its Bundle; the other goes to the home screen with no arguments.
 * The private constructor means directions come only from the companion's factory functions.
 */
package app.vpn.ui.paywall

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

public class PaywallFragmentDirections private constructor() {
  private data class ActionPaywallFragmentToAccountFragment(
    public val source: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_paywallFragment_to_accountFragment

    /**
     * Built anew on each read, so it always reflects source.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    @CheckResult
    public
        fun actionPaywallFragmentToAccountFragment(source: String? = null): NavDirections =
        ActionPaywallFragmentToAccountFragment(source)

    @CheckResult
    public fun actionPaywallFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paywallFragment_to_homeFragment)
  }
}
