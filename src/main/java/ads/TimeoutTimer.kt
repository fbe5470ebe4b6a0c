/*
 * Counts down a load timeout for either an AdMob app-open load or a Yandex interstitial load,
 * chosen by kind. Kind 0 holds a shared boolean flag and a failure callback. When it finishes, it
 * sets the flag, which the app-open load callback reads to avoid showing a late ad, and then
 * reports a timeout. The other kinds check their manager each second and stop early once an
 * interstitial is present; otherwise, on finish, they run the callback and clear the manager's
 * loading flag.
 */
package ads

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import logging.Logger

/**
 * target and callback are untyped; their real types depend on kind and are cast back in onTick and
 * onFinish, so a mismatch fails with a ClassCastException.
 */
class TimeoutTimer private constructor(val kind: Int, val target: Any, val callback: Function<Unit>, millis: Long) :
    CountDownTimer(millis, 1000) {

    /**
     * 8-second timeout ticking every 1000 ms. kind 1 expects a YandexAdController; any other kind
     * expects a YandexAdManager.
     */
    constructor(
        manager: Any,
        onFinished: () -> Unit,
        kind: Int
    ) : this(
        kind,
        manager,
        onFinished,
        8000L
    )
    /**
     * Kind 0, a 5-second app-open timeout; the flag becomes target and onFailure becomes callback.
     */
    constructor(
        manager: AdmobManager,
        timeoutFlag: Ref.BooleanRef,
        onFailure: (String) -> Unit
    ) : this(
        0,
        timeoutFlag,
        onFailure,
        5000L
    )

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                Logger.setTag(AdmobManager::class.java.simpleName)
                Logger.log("loadAppOpenAd CountDownTimer tick:$millisUntilFinished")
            }
            1 -> {
                val manager = target as YandexAdController
                if (manager.interstitialAd != null) {
                    cancel()
                    manager.interstitialLoading = false
                } else {
                    Logger.setTag(YandexAdController::class.java.simpleName)
                    Logger.log("YInterstitial CountDownTimer tick:$millisUntilFinished")
                }
            }
            else -> {
                val manager = target as YandexAdManager
                if (manager.interstitialAd != null) {
                    cancel()
                    manager.interstitialLoading = false
                } else {
                    Logger.setTag(YandexAdManager::class.java.simpleName)
                    Logger.log("YInterstitial CountDownTimer tick:$millisUntilFinished")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFinish() {
        when (kind) {
            // Because the flag is set first, a load that completes after this point is stored but
            // not shown.
            0 -> {
                (target as Ref.BooleanRef).element = true
                (callback as (String) -> Unit)("Failed to load App Open: CountDownTimer Timeout and ")
                Logger.setTag(AdmobManager::class.java.simpleName)
                Logger.log("Failed to load App Open: CountDownTimer Timeout")
            }
            1 -> {
                val manager = target as YandexAdController
                Logger.setTag(YandexAdController::class.java.simpleName)
                Logger.log("YInterstitial CountDownTimer onFinish")
                (callback as () -> Unit)()
                manager.interstitialLoading = false
            }
            else -> {
                val manager = target as YandexAdManager
                Logger.setTag(YandexAdManager::class.java.simpleName)
                Logger.log("YInterstitial CountDownTimer onFinish")
                (callback as () -> Unit)()
                manager.interstitialLoading = false
            }
        }
    }
}
