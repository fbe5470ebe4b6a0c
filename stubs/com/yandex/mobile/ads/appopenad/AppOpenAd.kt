// Stand-in for Yandex Mobile Ads' AppOpenAd (not served).
package com.yandex.mobile.ads.appopenad

import android.app.Activity

interface AppOpenAd {
    fun setAdEventListener(listener: AppOpenAdEventListener?)

    fun show(activity: Activity)
}
