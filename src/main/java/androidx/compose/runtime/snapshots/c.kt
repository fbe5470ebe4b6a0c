package androidx.compose.runtime.snapshots

import android.content.Context
import crashreports.CrashlyticsBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import mi.r1_2
import prefs.AppPreferences
import java.util.Locale

/** Runs one of several captured one-argument calls, selected by [kind]. */
class c(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            // Object serializer descriptor: the builder takes the serializer's class annotations.
            14 -> (argument as ClassSerialDescriptorBuilder).annotations = (captured as r1_2<*>).b
            // Crashlytics custom keys describing the running app.
            17 -> {
                val context = captured as Context
                val builder = argument as CrashlyticsBuilder
                builder.key("package_name", context.packageName)
                builder.key("language", Locale.getDefault().language)
            }
            // Billing: the subscription state reported by Play Billing is saved as premium.
            23 -> (captured as AppPreferences).setPremium(argument as Boolean)
            else -> throw AssertionError(kind)
        }
    }
}
