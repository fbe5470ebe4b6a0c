/*
 * Wraps a ResolveInfo as a Plugin, taking the package name and direct-boot flag from the
 * subclass's componentInfo and the icon and label from resolveInfo. The id, version code and
 * version name are read on first access and then cached by lazy properties.
 */
package com.belvetec.ang.plugin

import android.content.pm.ComponentInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Build

import com.belvetec.ang.AngApplication

abstract class ResolvedPlugin(val resolveInfo: ResolveInfo) : Plugin() {
    abstract val componentInfo: ComponentInfo

    @Suppress("DEPRECATION")
    fun getPackageInfo(packageName: String): PackageInfo = AngApplication.application.packageManager.getPackageInfo(
        packageName,
        if (Build.VERSION.SDK_INT >= 28) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            PackageManager.GET_SIGNATURES
        }
    )!!

    override val packageName: String get() = componentInfo.packageName

    override val directBootAware: Boolean
        get() =
            componentInfo.directBootAware

    /**
     * Icon and label are reloaded through the package manager on every read, unlike the cached
     * values below.
     */
    override val icon: Drawable get() = resolveInfo.loadIcon(AngApplication.application.packageManager)
    override val label: CharSequence get() = resolveInfo.loadLabel(AngApplication.application.packageManager)

    private val idLazy = lazy {
        // Throws if the component has no string under this metadata key.
        PluginManager.loadString(componentInfo, "io.nekohasekai.sagernet.plugin.id")!!
    }
    override val id: String get() = idLazy.value

    @Suppress("DEPRECATION")
    private val versionLazy = lazy { getPackageInfo(componentInfo.packageName).versionCode }
    override val version: Int get() = versionLazy.value
    private val versionNameLazy = lazy { getPackageInfo(componentInfo.packageName).versionName!! }
    override val versionName: String get() = versionNameLazy.value
}
