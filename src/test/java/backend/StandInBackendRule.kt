package backend

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in backend over a data file (stubs/backend/sample.json, or -Dbackend.data=FILE) for the length of a
 * test, with remote config pointed at it (base_url_list, fb_database_url) as the README's start does.
 */
class StandInBackendRule(private val data: () -> File = { File(System.getProperty("backend.data", "stubs/backend/sample.json")) }) :
    ExternalResource() {
    lateinit var backend: StandInBackend

    override fun before() {
        backend = StandInBackend(data(), 0)
        val config = File.createTempFile("remote-config", ".json")
        config.writeText("""{"base_url_list": "[\"${backend.baseUrl()}\"]", "fb_database_url": "${backend.databaseUrl()}"}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, config.path)
    }

    override fun after() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        backend.close()
    }
}

/** Runs the main looper while the backend's answers arrive on other threads, until the condition holds. */
fun idleUntil(what: String, condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what")
}
