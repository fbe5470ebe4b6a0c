// Stand-in for Yandex Mobile Ads' BannerAdSize (not served); the companion keeps the name `a` the callers use.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object a {
        fun inlineSize(context: Context, width: Int, maxHeight: Int) = BannerAdSize(width, maxHeight)
    }
}
