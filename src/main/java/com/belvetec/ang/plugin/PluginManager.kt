package com.belvetec.ang.plugin

import android.content.pm.ComponentInfo
import android.content.pm.ResolveInfo
import com.belvetec.ang.AngApplication

/** Finds the plugins other apps declare and reads their meta-data. */
object PluginManager {

    /** A plugin app found through its content provider. */
    fun mapResolveInfo(resolveInfo: ResolveInfo): ResolvedPlugin = object : ResolvedPlugin(resolveInfo) {
        override val componentInfo: ComponentInfo get() = resolveInfo.providerInfo
    }

    /** A meta-data value given either as text or as a string resource of the plugin app; null when absent. */
    @Suppress("DEPRECATION")
    fun loadString(componentInfo: ComponentInfo, key: String): String? = when (val value = componentInfo.metaData?.get(key)) {
        is String -> value
        is Int -> AngApplication.application.packageManager.getResourcesForApplication(componentInfo.applicationInfo).getString(value)
        else -> null
    }
}
