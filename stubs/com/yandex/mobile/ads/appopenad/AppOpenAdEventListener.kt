// Stand-in for Yandex Mobile Ads' AppOpenAdEventListener (not served).
package com.yandex.mobile.ads.appopenad

import com.yandex.mobile.ads.common.AdError

interface AppOpenAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
}
