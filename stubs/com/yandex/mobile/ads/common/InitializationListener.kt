// Stand-in for Yandex Mobile Ads' InitializationListener (not served).
package com.yandex.mobile.ads.common

fun interface InitializationListener {
    fun onInitializationCompleted()
}
