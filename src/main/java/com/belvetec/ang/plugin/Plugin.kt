package com.belvetec.ang.plugin

import android.graphics.drawable.Drawable

/** A proxy plugin installed as a separate app. */
abstract class Plugin {
    abstract val id: String
    abstract val packageName: String
    abstract val directBootAware: Boolean
    abstract val icon: Drawable
    abstract val label: CharSequence
    abstract val version: Int
    abstract val versionName: String
}
