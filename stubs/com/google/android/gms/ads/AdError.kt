// Stand-in for AdMob's AdError (play-services-ads, not served).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
