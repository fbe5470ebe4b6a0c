// Stand-in for Yandex Mobile Ads' AdError (not served): why a full-screen ad failed to show.
package com.yandex.mobile.ads.common

class AdError(val description: String)
