package ads

/**
 * Told when a Yandex banner or interstitial of YandexAdManager fails, with the message that was logged.
 */
fun interface AdFailureListener {
    fun onAdFailed(message: String)
}
