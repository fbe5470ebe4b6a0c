/*
 * Carries the one required destination string for the FAQ, terms and privacy screen through
 * navigation. toBundle and toSavedStateHandle store it under the key "destination", and fromBundle
 * and fromSavedStateHandle read that same key, so a round trip gives an equal instance. Both
 * readers throw IllegalArgumentException for a missing key or a null value rather than using a
 * default.
 */
package app.vpn.ui.setting.faqtermsprivacy

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqTermsPrivacyFragmentArgs(val destination: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("destination", this.destination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqTermsPrivacyFragmentArgs {
            // Sets this class's loader on the bundle before its values are read.
            bundle.setClassLoader(FaqTermsPrivacyFragmentArgs::class.java.getClassLoader())
            val destination: String
            // Checking the key first separates an absent argument from one stored as null, since
            // getString returns null in both cases.
            if (bundle.containsKey("destination")) {
                val value = bundle.getString("destination")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                } else {
                    destination = value
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            return FaqTermsPrivacyFragmentArgs(destination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqTermsPrivacyFragmentArgs {
            val destination: String
            if (savedStateHandle.contains("destination")) {
                // contains has already ruled out an absent key, so a null here means a null was
                // stored.
                val value = savedStateHandle.get<String>("destination")
                    ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value")
                destination = value
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            return FaqTermsPrivacyFragmentArgs(destination)
        }
    }
}
