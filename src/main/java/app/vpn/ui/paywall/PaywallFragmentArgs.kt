/*
 * Holds the two optional navigation arguments for the paywall screen, "source" and "serverKey",
 * and converts them to and from a Bundle or a SavedStateHandle under those same keys. Both readers
 * give null when a key is absent, which matches the constructor defaults, so an empty Bundle or
 * handle yields PaywallFragmentArgs(null, null). A stored null also comes back as null, so the two
 * cases can't be told apart.
 */
package app.vpn.ui.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PaywallFragmentArgs(
  public val source: String? = null,
  public val serverKey: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString with a null value still writes the key, so fromBundle finds it through containsKey
    // and reads null back.
    result.putString("source", this.source)
    result.putString("serverKey", this.serverKey)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    result.set("serverKey", this.serverKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      bundle.setClassLoader(PaywallFragmentArgs::class.java.classLoader)
      // Each key is checked with containsKey first; a missing key falls back to null rather than
      // reading.
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __serverKey : String?
      if (bundle.containsKey("serverKey")) {
        __serverKey = bundle.getString("serverKey")
      } else {
        __serverKey = null
      }
      return PaywallFragmentArgs(__source, __serverKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // The handle returns the stored value typed to String? here; the same key names are used
        // by toSavedStateHandle.
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __serverKey : String?
      if (savedStateHandle.contains("serverKey")) {
        __serverKey = savedStateHandle["serverKey"]
      } else {
        __serverKey = null
      }
      return PaywallFragmentArgs(__source, __serverKey)
    }
  }
}
