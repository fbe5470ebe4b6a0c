/*
 * Keeps app settings in a private SharedPreferences file and supplies a factory for a
 * PendingIntent that opens a given activity. init must run first, since reading any property or
 * configureIntent before that throws UninitializedPropertyAccessException. Unset values read as
 * false or 0.
 */
package com.belvetec.ang.preference

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import kotlin.reflect.KClass

object V2RayDataStore {
    private const val PREFS_NAME = "v2ray_shared_prefs"

    lateinit var configureIntent: () -> PendingIntent

    private lateinit var prefs: SharedPreferences

    fun init(
        context: Context, configureClass: KClass<*>
    ) {
        // Each call builds a PendingIntent from the captured context.
        configureIntent = { buildPendingIntent(context, configureClass) }
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    var isPremium: Boolean
        get() = prefs.getBoolean(Key.PREMIUM, false)
        set(value) = prefs.put(Key.PREMIUM, value)

    var connectedTime: Long
        get() = prefs.getLong(Key.CONNECTED_TIME, 0L)
        set(value) = prefs.put(Key.CONNECTED_TIME, value)

    var connectionTTL: Long
        get() = prefs.getLong(Key.CONNECTION_TTL, 0L)
        set(value) = prefs.put(Key.CONNECTION_TTL, value)

    private fun buildPendingIntent(context: Context, configureClass: KClass<*>): PendingIntent {
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of starting
        // another.
        val intent = Intent(context, configureClass.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // Request code 0 with an equal intent makes the system hand back the matching existing
        // PendingIntent.
        return PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    object Key {
        const val PREMIUM = "premium"
        const val CONNECTED_TIME = "connectedTime"
        const val CONNECTION_TTL = "connectionTTL"
    }
}
