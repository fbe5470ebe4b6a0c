// Stand-in for AdMob's AdSize (play-services-ads, not served).
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
