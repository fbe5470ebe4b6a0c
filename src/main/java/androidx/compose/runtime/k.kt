/*
 * Dispatches a stored pair plus one call-time argument to one of several actions, chosen by
 * callType. Several branches pass value to a static helper together with the stored pair. The
 * others ignore value, or use it only as the scanned string. Any code with no branch of its own
 * reaches the final branch, which removes a pending callback from a handler.
 */
package androidx.compose.runtime

import android.content.Context
import android.os.Bundle
import android.os.Parcel

import androidx.camera.core.ImageAnalysis
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.savedstate.serialization.SavedStateConfiguration


import io.github.g00fy2.quickie.QRScannerActivity

import nb.q_2

/** Runs one of several captured one-argument calls, selected by [callType]. */
class k(@JvmField val callType: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (callType) {
        0 -> Recomposer.c(first as Recomposer, second as Throwable, value as Throwable?)
        1 -> Recomposer.f(first as ControlledComposition, second as MutableScatterSet<Any>, value)
        2 -> Operations.a(first as Operations, second as String, value)
        3 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, value as Int?)
        6 -> {
            val target = first as gi.b_2
            val entry = second as gi.b_2.a_2
            // The argument passed to invoke is not used here. Only the stored entry's c field goes
            // to target.g.
            target.g(entry.c)
            Unit
        }
        7 -> SerializableSaverKt.a(first as ii.c<*>, second as SavedStateConfiguration, value as Bundle?)
        8 -> {
            val imageAnalysis = first as ImageAnalysis
            val activity = second as QRScannerActivity
            val barcode = value as String
            // The analyzer is cleared before the result is handed on, so the camera stops sending
            // frames to it once a barcode string arrives.
            imageAnalysis.clearAnalyzer()
            activity.s(barcode)
            Unit
        }
        9 -> {
            val cache = first as ti.d
            val editor = second as ti.d.b_2
            // editor.c() runs while holding the cache object's monitor, so it cannot overlap other
            // code that also synchronizes on the same cache.
            synchronized(cache) {
                editor.c()
            }
            Unit
        }
        else -> {
            val handlerOwner = first as yh.c
            val callback = second as q_2
            handlerOwner.b.removeCallbacks(callback)
            Unit
        }
    }
}
