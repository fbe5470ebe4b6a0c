package app.vpn.ui.splash

import android.content.Context
import android.os.Looper
import app.vpn.App
import app.vpn.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The splash keeps the push topic of the user's plan: Firebase Messaging queues the operations it asks for
 * until they reach the server (none is reached here, so they stay queued).
 */
@RunWith(RobolectricTestRunner::class)
class SplashTopicsTest {
    private fun queuedTopicOperations(): List<String> =
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
            .getString("topic_operation_queue", "")!!.split(",").filter { it.isNotEmpty() }

    @Test
    fun aPremiumUserIsMovedFromTheFreeTopicToThePremiumOne() {
        (RuntimeEnvironment.getApplication() as App).prefs.setPremium(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        var queue = emptyList<String>()
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            queue = queuedTopicOperations()
            if (queue.size >= 2) break
            Thread.sleep(100)
        }
        assertEquals(listOf("S!io.deveem.vpn.global_premium", "U!io.deveem.vpn.global_free"), queue)
    }
}
