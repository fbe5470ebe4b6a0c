// Stand-in for Yandex Mobile Ads' BannerAdSize (not served); inlineSize is called on the class, as with the SDK.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        fun inlineSize(context: Context, width: Int, maxHeight: Int) = BannerAdSize(width, maxHeight)
    }
}
