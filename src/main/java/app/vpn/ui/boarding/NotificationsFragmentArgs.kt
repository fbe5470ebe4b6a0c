/*
 * Holds the single required string argument "destination" and converts it to and from a Bundle or
 * SavedStateHandle under the same key. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so a built instance always has a non-null destination.
 */
package app.vpn.ui.boarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationsFragmentArgs(
  val destination: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("destination", this.destination)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["destination"] = this.destination
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationsFragmentArgs {
      // The class loader is set before reading so that values in the bundle unmarshal with this
      // app's classes.
      bundle.setClassLoader(NotificationsFragmentArgs::class.java.classLoader)
      val __destination : String?
      if (bundle.containsKey("destination")) {
        __destination = bundle.getString("destination")
        // A present key holding null is told apart from an absent key, and each case gets its own
        // error message.
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      return NotificationsFragmentArgs(__destination)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationsFragmentArgs {
      val __destination : String?
      if (savedStateHandle.contains("destination")) {
        __destination = savedStateHandle["destination"]
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      return NotificationsFragmentArgs(__destination)
    }
  }
}
