/*
 * Implements a one-argument function whose behaviour is fixed by the integer b given at
 * construction. invoke switches on b, casts the argument to the type that branch expects, then
 * delegates or computes a result. Values 0 to 21 each pick one branch, and any other value formats
 * a ValuePair. A mismatched argument throws ClassCastException, so callers must pass the type tied
 * to their b.
 */
package androidx.navigation.internal

import android.content.pm.ResolveInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import androidx.work.impl.utils.PreferenceUtils
import app.serialization.json.DeferredDescriptor
import app.serialization.json.JsonMap
import app.serialization.json.JsonValue
import com.belvetec.ang.fmt.FmtBase
import com.belvetec.ang.plugin.PluginManager
import com.belvetec.ang.util.AppClickListener
import com.yandex.div.internal.parser.JsonParsers
import descriptors.DescriptorBuilder
import elementkinds.KeyedElement
import elementkinds.TypedElement
import elements.Element
import io.github.g00fy2.quickie.QROverlayView
import jsontext.JsonText
import pairs.ValuePair
import registry.RegistryEntry
import registry.RegistryRecord
import sequences.ItemSequence
import serializers.WrappingSerializer
import serializerutils.Serializers
import typechecks.TypeChecks
import types.TypeRef

// Several small lambda bodies merged into one class; [b] selects which one runs.
class b_2(@JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Each branch returns Any?, so results can be Unit, Boolean, an iterator, a string or
        // null.
        return when (b) {
            0 -> NavControllerImpl.m(item as NavDestination)
            1 -> NavControllerImpl.e(item as NavBackStackEntry)
            2 -> NavControllerImpl.l(item as NavOptionsBuilder)
            3 -> NavGraphImpl.a(item as NavDestination)
            4 -> SavedStateConfig_androidKt.a(item as kotlin.collections.List<*>)
            5 -> PreferenceUtils.a(item as Long)
            6 -> {
                // The cast only checks the type. A non-String input throws, otherwise the branch
                // yields Unit.
                item as String
                Unit
            }
            7 -> PluginManager.mapResolveInfo(item as ResolveInfo)
            8 -> JsonParsers.b(item)
            9 -> {
                val type = item as TypeRef
                // d.O is tried first. Only if it gives null and TypeChecks.isWrappable accepts the
                // type is a WrappingSerializer built. Otherwise the result is null.
                com.bumptech.glide.d.O(type)
                    ?: if (TypeChecks.isWrappable(type)) WrappingSerializer(type) else null
            }
            10 -> {
                val type = item as TypeRef
                (com.bumptech.glide.d.O(type)
                    ?: if (TypeChecks.isWrappable(type)) WrappingSerializer(type) else null)?.let {
                    // Same lookup as branch 9, but a non-null result is passed through
                    // Serializers.wrap. A null result stays null through the safe call.
                    Serializers.wrap(it)
                }
            }
            11 -> RegistryRecord.create((item as RegistryEntry).value)
            12 -> {
                item as RegistryEntry
                true
            }
            13 -> {
                item as Boolean
                QROverlayView.s
                Unit
            }
            14 -> {
                item as DescriptorBuilder
                Unit
            }
            15 -> {
                val builder = item as DescriptorBuilder
                // Registers five named elements in this order, each deferred behind an
                // AppClickListener numbered 6 to 10.
                builder.element("JsonPrimitive", DeferredDescriptor(AppClickListener(6)))
                builder.element("JsonNull", DeferredDescriptor(AppClickListener(7)))
                builder.element("JsonLiteral", DeferredDescriptor(AppClickListener(8)))
                builder.element("JsonObject", DeferredDescriptor(AppClickListener(9)))
                builder.element("JsonArray", DeferredDescriptor(AppClickListener(10)))
                Unit
            }
            16 -> {
                val entry = item as Map.Entry<*, *>
                JsonMap.Companion
                val key = entry.key as String
                val value = entry.value as JsonValue
                // Produces the key as appended by JsonText.appendString, then a colon, then
                // value's toString.
                val stringBuilder = StringBuilder()
                JsonText.appendString(stringBuilder, key)
                stringBuilder.append(':').append(value).toString()
            }
            17 -> (item as ItemSequence).iterator()
            18 -> item
            // True only for a null argument.
            19 -> item == null
            // A safe cast gives null for null input or a non-TypedElement instead of throwing.
            20 -> (item as Element?) as? TypedElement
            21 -> (item as Element?) as? KeyedElement
            else -> FmtBase.formatPair(item as ValuePair)
        }
    }
}
