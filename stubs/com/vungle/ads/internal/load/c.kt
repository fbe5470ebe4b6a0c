// Stand-in (plain declaration) for a Vungle SDK internal class (obfuscated name); Kotlin because it nests a class of its own name
package com.vungle.ads.internal.load

import java.io.File

open class c {
    class c {
        companion object {
            @JvmStatic fun a(file: File?, target: c?, downloader: com.vungle.ads.internal.downloader.i?, loader: com.vungle.ads.internal.load.c?) {}
        }
    }
}
