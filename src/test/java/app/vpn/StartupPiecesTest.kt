/*
 * Exercises two startup pieces against a real FirebaseApp under Robolectric, with a plain
 * Application in place of the app's own class. The remote config test parses the bundled
 * remote_config_defaults XML into a map, pushes it into the defaults cache, and then fetches
 * twice: once with no source property set, and once with a temp JSON file named by
 * FirebaseRemoteConfig.SOURCE_PROPERTY. The Crashlytics test saves a collection opt-out and checks
 * that a fresh component reads it back. It then writes custom keys through the worker queue and
 * reads them from memory and from disk.
 */
package app.vpn

import android.content.Context
import app.dispatch.SwitchRunnable
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configs.ConfigDefaults
import continuations.ConfigTaskContinuation
import crashreports.CrashlyticsBuilder
import crashreports.CrashlyticsComponent
import executors.ConfigSuccessHandler
import io.deveem.vpn.global.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import remoteconfig.RemoteConfigComponent
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupPiecesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun initFirebase() {
        // Instances left by an earlier test are dropped first, because initializeApp refuses to
        // create a second default app.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
    }

    @After
    fun clearSource() {
        // A source path left set would make the next test's fetch read this test's temp file.
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    @Test
    fun xmlDefaultsReachRemoteConfigAndAFetchOverridesThem() {
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).defaultInstance()
        val defaults = HashMap<String, String>()
        val xml = context.resources.getXml(R.xml.remote_config_defaults)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        // The parser is driven by hand, one event per next(), until END_DOCUMENT; for
        // <entry><key>k</key><value>v</value></entry> the map gains k=v.
        while (xml.eventType != XmlPullParser.END_DOCUMENT) {
            when (xml.eventType) {
                XmlPullParser.START_TAG -> tag = xml.name
                // Text is kept only while inside a key or value tag; tag is cleared on every end
                // tag, so whitespace between elements never overwrites key or value.
                XmlPullParser.TEXT -> if (tag == "key") key = xml.text else if (tag == "value") value = xml.text
                XmlPullParser.END_TAG -> {
                    // A pair is stored only when the entry supplied both parts, and both are reset
                    // afterwards, so an entry missing its value cannot inherit the previous
                    // entry's value.
                    if (xml.name == "entry" && key != null && value != null) defaults[key] = value
                    if (xml.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
            xml.next()
        }
        val builder = ConfigDefaults.builder()
        // The cast makes Kotlin pick JSONObject's Map constructor, so each default becomes a
        // string-valued JSON field.
        builder.configs = JSONObject(defaults as Map<*, *>)
        val chain = remoteConfig.defaultsCache.put(builder.build())
            .onSuccessTask(ConfigSuccessHandler.INSTANCE, ConfigTaskContinuation(24))
        // The chain is checked right away, so the put and its continuation must already have
        // finished by the time put returns.
        assertTrue(chain.isSuccessful)

        // The defaults are stored as strings; getLong and getBoolean parse them, so "3600" reads
        // back as 3600L.
        assertEquals(3600L, remoteConfig.getLong("connection_time_free"))
        assertFalse(remoteConfig.getBoolean("skip_paywall"))
        assertEquals("admob", remoteConfig.getString("ads_provider_v2"))

        // Without a source the fetch succeeds and the defaults stay; with one, its values win.
        assertFalse(await(remoteConfig.fetchAndActivate()))
        val source = File.createTempFile("remote-config", ".json")
        source.writeText("""{"connection_time_free": 1800, "kgs_to_usd": 87.6}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        remoteConfig.setConfigSettings(s9.l(s9.k().apply { a = 0L }))
        // A second fetch that finds the file activates new values and returns true;
        // connection_time_free then reads 1800, while ads_provider_v2, absent from the file, still
        // falls back to its default.
        assertTrue(await(remoteConfig.fetchAndActivate()))
        assertEquals(1800L, remoteConfig.getLong("connection_time_free"))
        assertEquals(87.6, remoteConfig.getDouble("kgs_to_usd"), 0.0)
        assertEquals("admob", remoteConfig.getString("ads_provider_v2"))
    }

    @Test
    fun crashlyticsCollectionSettingIsSavedAndKeysAreWritten() {
        val crashlytics = FirebaseApp.getInstance().get(CrashlyticsComponent::class.java)
        val arbiter = crashlytics.core.collectionArbiter
        arbiter.collectionEnabled = false
        // commit writes the preference synchronously, so the component built on the next line
        // already sees false on disk.
        arbiter.preferences.edit().putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        // A new start reads the saved choice back.
        assertFalse(CrashlyticsComponent(context).core.collectionArbiter.isCollectionEnabled())

        val keys = CrashlyticsBuilder().also { androidx.compose.runtime.snapshots.c(context, 17).invoke(it) }.customKeys.values
        // The key write runs on the Crashlytics worker queue. Waiting up to five seconds on its
        // future makes both the in-memory keys and keys.json readable below; a slower write fails
        // the test with a timeout.
        crashlytics.core.worker.queue.submit(SwitchRunnable(13, crashlytics.core, keys)).get(5, TimeUnit.SECONDS)
        assertEquals(context.packageName, crashlytics.core.getCustomKeys()["package_name"])
        assertTrue(File(context.filesDir, ".crashlytics/keys.json").readText().contains("\"language\""))
    }

    /**
     * Polls every 10 ms for up to 5000 ms. Reading result from a task that has not finished or has
     * failed throws, so a stuck fetch fails the test instead of hanging it.
     */
    private fun <T> await(task: com.google.android.gms.tasks.Task<T>): T {
        val deadline = System.currentTimeMillis() + 5000
        while (!task.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return task.result
    }
}
