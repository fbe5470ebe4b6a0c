/*
 * Dispatches a stored pair of values to one of several no-argument actions, chosen by callType
 * when invoke runs. Each branch casts first and second to the types that branch needs, so the pair
 * must match the code passed in. Some branches build serialization descriptors or a JSON
 * name-to-index map. Others forward HTTP/2 stream and settings events to the connection's
 * listener. Any code with no branch of its own reaches the final branch, which expects an
 * Http2Connection and a Ref holding Settings.
 */
package androidx.compose.runtime

import android.content.Context

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController



import ii.h

import imagefetch.FetcherFactory

import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import mi.g0_2
import mi.h0
import mi.r1_2

import oi.c0

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

/** Runs one of several captured no-argument calls, selected by [callType]. */
class d(@JvmField val callType: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(): Any? = when (callType) {
        0 -> ComposerImpl.a(first as ComposerImpl, second as MovableContentStateReference)
        1 -> Recomposer.b(first as MutableScatterSet<Any>, second as ControlledComposition)
        2 -> CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
        5 -> {
            val serialName = first as String
            val serializer = second as h<*>
            com.bumptech.glide.d.l(serialName, ki.d.a, arrayOf<SerialDescriptor>(), ii.g(serializer, 0))
        }
        6 -> {
            val serializer = first as h0<*>
            val serialName = second as String
            // A descriptor already stored on the serializer is returned unchanged, and none is
            // built.
            var descriptor: SerialDescriptor? = serializer.b
            if (descriptor == null) {
                // No descriptor was given, so build one from the enum constants.
                val values = serializer.a
                val enumDescriptor = g0_2(serialName, values.size)
                descriptor = enumDescriptor
                // Each constant is added by its name, in array order, so constant i becomes
                // element i of the built descriptor.
                for (value in values) {
                    enumDescriptor.j(value.name, false)
                }
            }
            descriptor
        }
        7 -> {
            val serialName = first as String
            val serializer = second as r1_2<*>
            com.bumptech.glide.d.l(
                serialName,
                StructureKind.OBJECT,
                arrayOf<SerialDescriptor>(),
                androidx.compose.runtime.snapshots.c(serializer, 14)
            )
        }
        8 -> mapOf(Pair(first as FetcherFactory, second as kotlin.jvm.internal.j_2))
        // Builds a lookup from names to element indices for this descriptor and Json
        // configuration.
        9 -> {
            val descriptor = first as SerialDescriptor
            val json = second as Json
            val map = LinkedHashMap<String, Int>()
            // Enum element names are matched in lower case when the configuration asks for it.
            val lowercaseEnums = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
            c0.d(descriptor, json)
            val elementsCount = descriptor.elementsCount
            for (index in 0 until elementsCount) {
                // singleOrNull yields null when there is no JsonNames annotation or more than one,
                // and then no alternative names are added for that element.
                val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                jsonNames?.names?.forEach { name ->
                    c0.a(map, descriptor, if (lowercaseEnums) name.lowercase() else name, index)
                }
                // The element's own name is added only in lower-case mode. For example, an enum
                // element "Red" at index 2 with JsonNames("crimson") gives the keys "crimson" and
                // "red", both mapping to 2.
                val nameToPut = if (lowercaseEnums) descriptor.getElementName(index).lowercase() else null
                if (nameToPut != null) {
                    c0.a(map, descriptor, nameToPut, index)
                }
            }
            // When no names were collected, the shared empty map is returned instead of the empty
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        10 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, Platform.INFO, e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        else -> {
            val connection = first as Http2Connection
            val settingsRef = second as Ref.ObjectRef<Settings>
            // The settings are read from the Ref only when this runs, so the listener gets
            // whatever the Ref holds at that moment.
            connection.listener.onSettings(connection, settingsRef.element)
            Unit
        }
    }
}
