// Stand-in for AdMob's LoadAdError (play-services-ads, not served); noFill() is the only error the stand-ins give.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
    }
}
