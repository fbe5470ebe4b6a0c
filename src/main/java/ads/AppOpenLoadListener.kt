/*
 * Serves three unrelated roles through five untyped fields, whose meaning depends on how the
 * object was built. It acts as a Yandex app-open load listener, as a string queue restored from
 * SharedPreferences, and as the b method of j4.i, which assembles an event and hands it to an
 * executor. Each role casts the fields to the types it expects, so an instance built for one role
 * throws ClassCastException when used in another.
 */
package ads

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.common.AdRequestError
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.jvm.internal.Ref
import listeners.YandexBannerListener
import m4.v_2
import m4.x_2
import timber.log.Timber

/**
 * In the load-listener role, as built by YandexAdManager.loadAppOpen, the fields hold the
 * following. The callback is an optional (String) -> Unit error callback and the manager is the
 * dismiss action. The tag is the YandexAdManager, the activity is a Ref.BooleanRef timeout flag
 * and the lifecycle is the FragmentActivity.
 */
class AppOpenLoadListener(
    private val callback: Any?,
    private val manager: Any?,
    private val tag: Any?,
    private val activity: Any?,
    private val lifecycle: Any?
) : AppOpenAdLoadListener, j4.i {

    /**
     * Builds the queue role. The callback holds the preferences, the manager the key
     * "topic_operation_queue" and the tag the separator ",". The activity holds a fresh ArrayDeque
     * and the lifecycle the executor.
     */
    constructor(callback: SharedPreferences, manager: ScheduledThreadPoolExecutor) : this(
        callback,
        "topic_operation_queue",
        ",",
        ArrayDeque<String>(),
        manager
    )

    companion object {
        // Clears the deque, then refills it from the string stored under the key. It returns the
        // queue empty when nothing is stored or the text has no comma; otherwise it adds each
        // non-empty piece in order. Example: "a,,b" gives a then b, while a lone "a" gives an
        // empty queue.
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) : AppOpenLoadListener {
            val topicQueue = AppOpenLoadListener(preferences, executor)
            @Suppress("UNCHECKED_CAST")
            val queue = topicQueue.activity as ArrayDeque<String>
            // Holds the deque's lock for both the clear and the refill, so any other code locking
            // the same deque never sees it half-filled.
            synchronized(queue) {
                queue.clear()
                val rawData = (topicQueue.callback as SharedPreferences).getString(topicQueue.manager as String, "")
                if (TextUtils.isEmpty(rawData) || !rawData!!.contains(topicQueue.tag as String)) {
                    return topicQueue
                }
                val topics = rawData.split(topicQueue.tag as String).toTypedArray()
                if (topics.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                for (topic in topics) {
                    if (!TextUtils.isEmpty(topic)) {
                        queue.add(topic)
                    }
                }
            }
            return topicQueue
        }
    }

    /**
     * Reads the fields in a different way. The callback is the context, the manager the transport
     * name, the activity the transformer, the tag the encoding and the lifecycle the registry. A
     * null context or transformer throws NullPointerException when it is read, and a null encoding
     * throws IllegalStateException.
     */
    override fun b(event: j4.a_2, scheduleCallback: j4.k) {
        val registry = lifecycle as x_2
        val request = m4.j_2()
        val transportContext = callback as v_2?
        if (transportContext == null) {
            throw NullPointerException("Null transportContext")
        }
        request.a = transportContext
        request.c = event
        request.b = manager as String?
        val transformer = activity as j4.h?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        request.d = transformer
        request.e = tag as j4.c?
        val encoding = request.e
        // Collects the names of missing properties. Only the encoding is checked here, because a
        // null context or transformer has already thrown above.
        var missing = ""
        if (encoding == null) {
            missing = "$missing encoding"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        val requestContext = request.a
        val transportName = request.b
        val requestEvent = request.c
        val requestTransformer = request.d
        val requestEncoding = request.e
        val scheduler = registry.c
        val priority = requestEvent.b
        val productData = requestEvent.c
        val prioritizedContext = requestContext.d(priority)
        val eventBuilder = m4.h()
        eventBuilder.f = HashMap()
        eventBuilder.d = registry.a.a()
        eventBuilder.e = registry.b.a()
        // The transport name is checked only now, after the request was built, so a null name
        // fails at this point.
        if (transportName == null) {
            throw NullPointerException("Null transportName")
        }
        eventBuilder.a = transportName
        // The payload is the transformer's output for the event's a, which must be a ByteArray or
        // the cast throws. It is then paired with the encoding.
        eventBuilder.c = m4.o_2(requestEncoding, requestTransformer.apply(requestEvent.a) as ByteArray)
        eventBuilder.b = null
        // The event's c is optional, and its a() result is copied only when both it and the result
        // are non-null.
        if (productData != null && productData.a() != null) {
            eventBuilder.g = productData.a()
        }
        val eventInternal = eventBuilder.c()
        val defaultScheduler = scheduler as r4.a_2
        // Hands the context from d, the schedule callback and the built event to the scheduler's
        // executor b as one task.
        defaultScheduler.b.execute(g3.a_2(defaultScheduler, prioritizedContext, scheduleCallback, eventInternal, 12))
    }

    /**
     * With an error callback set, only that callback hears of the failure, as " Yandex:" plus the
     * description. Without one, the dismiss action runs and the failure goes to analytics and the
     * log. In both cases the timer is cancelled, so its timeout handling does not also run.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        val adManager = tag as YandexAdManager
        if(callback != null) {
            @Suppress("UNCHECKED_CAST")
            (callback as (String) -> Unit).invoke(" Yandex:${error.description}")
        }else {
            @Suppress("UNCHECKED_CAST")
            (manager as () -> Unit).invoke()
            adManager.analytics.logYandexShowFailure("Failed to load App Open: ${error.description}")
            Timber.tag(YandexAdManager::class.java.simpleName)
            Timber.d("Failed to load App Open: ${error.description}")
        }
        adManager.appOpenTimer?.cancel()
    }

    /**
     * Always stores the ad and stops the timer, but shows it only while the timeout flag is still
     * false. Once the five-second timer has fired and the caller has moved on, a late ad is kept
     * but not shown.
     */
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val adManager = tag as YandexAdManager
        adManager.appOpenAd = appOpenAd
        adManager.appOpenTimer?.cancel()
        if (!(activity as Ref.BooleanRef).element) {
            val currentActivity = lifecycle as FragmentActivity
            @Suppress("UNCHECKED_CAST")
            val onDismiss = manager as () -> Unit

            val ad = adManager.appOpenAd
            if (ad != null) {
                // The dismiss action is passed to the ad's event listener before show is called.
                ad.setAdEventListener(YandexBannerListener(12, adManager, false, onDismiss))
                adManager.appOpenAd?.show(currentActivity)
            } else {
                onDismiss()
            }
        }
    }
}
