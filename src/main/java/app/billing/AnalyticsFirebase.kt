/*
 * Wraps a FirebaseAnalytics instance so billing and ad code can send named events with a shared
 * parameter bundle, and mirrors each event to the app logger. Construction sets the premium and
 * application id user properties once. Each failure helper starts from defaultBundle, adds one
 * message key, sends the event and then writes the same bundle to the log under this class's tag.
 * Several methods are alternate names that forward to one helper, so callers using different names
 * produce identical events.
 */
package app.billing

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import sl.LoggerProvider

class AnalyticsFirebase(
    context: Context,
    val firebase: FirebaseAnalytics,
    isPremium: Boolean,
) {
    /**
     * Takes the bundle first and the name second, the reverse of FirebaseAnalytics.logEvent, which
     * this forwards to unchanged.
     */
    fun logEvent(bundle: Bundle, name: String) {
        firebase.logEvent(name, bundle)
    }

    fun logEvent(name: String) = logEvent(defaultBundle(), name)

    /**
     * Returns a new bundle on each call, so callers can add keys without affecting other events.
     */
    fun createBundle(): Bundle = defaultBundle()
    companion object {
        // Every event carries the application id
        @JvmStatic
        fun defaultBundle(): Bundle {
            return bundleOf(
                "app_id" to "com.example.vpnapp",
            )
        }

        @JvmStatic
        fun commonParams(): Bundle = defaultBundle()
    }
    init {
        // The flag is captured once at construction, so a later change of premium status is not
        // reflected in this property until a new instance is built.
        firebase.setUserProperty("premium", isPremium.toString())
        firebase.setUserProperty(
            "app_id",
            "com.example.vpnapp",
        )
    }

    fun logBackendFailure(message: String) = defaultBundle()
        .also { it.putString("error_message", message) }
        .run {
            // run makes the bundle the receiver, so this is the bundle, and the log line prints
            // its contents after the event is sent.
            logEvent(this, "backend_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("backend_failure $this")
        }

    // Only logged locally, no analytics event is sent
    fun logVpnConnect(serverId: String) = defaultBundle()
        .also { it.putString("server", serverId) }
        .run {
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("vpnConnect: vpn_connect_start, $this")
        }

    fun logSubscribeFailure(message: String) = defaultBundle()
        .also { it.putString("error_message", message) }
        .run {
            logEvent(this, "subscribe_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("subscribeFailure: subscribe_failure $this")
        }

    /**
     * Uses the ad_error_message key rather than error_message, like the other ad failure helpers
     * below.
     */
    fun logAdMobShowFailure(message: String) = defaultBundle()
        .also { it.putString("ad_error_message", message) }
        .run {
            logEvent(this, "admob_show_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("admobShowFailure: admob_show_failure $this")
        }

    // Every caller reports an AdMob load or show error
    fun logAdError(message: String) = logAdMobShowFailure(message)

    fun logInmobiShowFailure(message: String) = defaultBundle()
        .also { it.putString("ad_error_message", message) }
        .run {
            logEvent(this, "inmobi_show_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("inmobiShowFailure: inmobi_show_failure $this")
        }

    fun logYandexShowFailure(message: String) = defaultBundle()
        .also { it.putString("ad_error_message", message) }
        .run {
            logEvent(this, "yandex_show_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            logger.log("yandexShowFailure: yandex_show_failure $this")
        }

    fun logEasyYandexShowFailure(message: String) = defaultBundle()
        .also { it.putString("ad_error_message", message) }
        .run {
            logEvent(this, "easy_yandex_show_failure")
            val logger = LoggerProvider.logger
            logger.tag(AnalyticsFirebase::class.java.simpleName)
            // The log prefix matches logYandexShowFailure, so only the event name in the message
            // tells the two apart.
            logger.log("yandexShowFailure: easy_yandex_show_failure $this")
        }

    // Its one caller reports an Easy Yandex show failure
    fun logShowFailure(message: String) = logEasyYandexShowFailure(message)

    // The paywall reports billing errors through this name
    fun notifyError(message: String) = logSubscribeFailure(message)
}
