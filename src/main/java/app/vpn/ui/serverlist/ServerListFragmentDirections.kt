/*
 * Builds the navigation request from the server list screen to the paywall screen, carrying two
 * optional strings. The companion factory wraps them in a data class whose arguments getter packs
 * them into a new Bundle on each read.
 */
package app.vpn.ui.serverlist

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import io.deveem.vpn.global.R

class ServerListFragmentDirections private constructor() {
  public data class ActionServerListFragmentToPaywallFragment(
    public val source: String? = null,
    public val serverKey: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_serverListFragment_to_paywallFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null value is still stored under its key, so the receiver sees the key present with a
        // null value.
        result.putString("source", this.source)
        result.putString("serverKey", this.serverKey)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionServerListFragmentToPaywallFragment(source: String? = null,
        serverKey: String? = null): NavDirections = ActionServerListFragmentToPaywallFragment(source,
        serverKey)
  }
}
