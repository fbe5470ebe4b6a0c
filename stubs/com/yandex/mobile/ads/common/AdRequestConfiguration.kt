// Stand-in for Yandex Mobile Ads' AdRequestConfiguration (not served): the ad-unit id of a full-screen ad request.
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}
