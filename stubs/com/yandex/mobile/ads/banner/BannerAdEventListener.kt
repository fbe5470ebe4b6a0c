// Stand-in for Yandex Mobile Ads' BannerAdEventListener (not served).
package com.yandex.mobile.ads.banner

import com.yandex.mobile.ads.common.AdRequestError

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
}
