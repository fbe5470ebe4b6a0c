// Stand-in for Yandex Mobile Ads' AdRequest (com.yandex.android:mobileads, not served): an empty banner request.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
