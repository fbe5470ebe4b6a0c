package com.vungle.ads.internal.executor

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable

/** Runs one of several captured calls, selected by [kind]. */
class e(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        // Applies the settings to the Remote Config instance on its executor.
        5 -> {
            (first as FirebaseRemoteConfig).setConfigSettings(second as s9.l)
            null
        }
        else -> throw AssertionError(kind)
    }
}
