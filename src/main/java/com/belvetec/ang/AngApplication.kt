package com.belvetec.ang

import android.app.Application

/** The core's handle on the running application; the host app sets it before the core looks up plugins. */
object AngApplication {
    lateinit var application: Application
}
