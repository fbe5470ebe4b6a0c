// Stand-in for Yandex Mobile Ads' AdRequestError (not served); noFill() is the only error the stand-ins give.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String) {
    companion object {
        const val CODE_NO_FILL = 4

        fun noFill() = AdRequestError(CODE_NO_FILL, "Ad request completed successfully, but there are no ads available.")
    }
}
