package backend

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in backend over a data file (the sample by default) for the length of a test, with remote config
 * pointed at it (base_url_list, fb_database_url) as the README's start does.
 */
class StandInBackendRule(private val data: File = File(SAMPLE)) : ExternalResource() {
    lateinit var backend: StandInBackend
    private val config = File.createTempFile("remote-config", ".json")

    override fun before() {
        backend = StandInBackend(data, 0)
        writeConfig()
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, config.path)
    }

    /** The remote config that the next fetch reads: the backend's values, then [more] ("key": value pairs). */
    fun writeConfig(more: String = "") =
        config.writeText("""{"base_url_list": "[\"${backend.baseUrl()}\"]", "fb_database_url": "${backend.databaseUrl()}"$more}""")

    override fun after() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        // FirebaseApp's instances (and the remote config activated from the backend) outlive the test.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).toList().forEach { it.delete() }
        backend.close()
    }

    companion object {
        const val SAMPLE = "stubs/backend/sample.json"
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
