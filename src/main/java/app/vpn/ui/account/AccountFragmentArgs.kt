/*
 * Carries one optional "source" string for the account screen. It converts that string to and from
 * a Bundle or a SavedStateHandle, using the same "source" key in both directions so that
 * navigation arguments and restored state agree.
 */
package app.vpn.ui.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(
  val source: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  override fun toString(): String {
    return "AccountFragmentArgs(" +
        "source=" + source +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(AccountFragmentArgs::class.java.classLoader)
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return AccountFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return AccountFragmentArgs(__source)
    }
  }
}
