/*
 * Starts the real MainActivity, waits for MainViewModel to report that remote config has been
 * fetched, and then inspects the preferences, the Firebase apps and the dialogs. One test writes a
 * JSON source file and points FirebaseRemoteConfig.SOURCE_PROPERTY at it before start; the other
 * leaves the property unset and expects the bundled defaults. tearDown clears the property and
 * deletes all Firebase apps, so each test begins from a clean process state.
 */
package app.vpn.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.vpn.ui.alertmessage.AlertMessageDialog
import app.vpn.ui.appupdate.AppUpdateDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainViewModel.setupRemoteConfig as the started app runs it, with and without a local source. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSyncTest {
    /**
     * The source file lives in a per-test folder that JUnit deletes afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        // FirebaseApp's instances outlive the test; the next App.onCreate starts from none.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).toList().forEach { it.delete() }
    }

    /**
     * Polls for up to 20 seconds, advancing the main looper by 100 ms of virtual time and sleeping
     * 20 ms of real time on each round so background fetch work can progress. The assertion makes
     * a timeout fail here, with a clear message, rather than at a later preference check.
     */
    private fun startAndSync(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.remoteConfigFetched.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(true, viewModel.remoteConfigFetched.value)
        return activity
    }

    @Test
    fun aLocalSourceWritesTheSettingsAndShowsTheAlertAndTheUpdate() {
        val source = File(folder.root, "remote_config.json")
        // Every value is written as a string, and releases and alert_message are JSON objects
        // serialized to strings, so the app must parse them out of string config values.
        source.writeText(
            JSONObject()
                .put("skip_paywall", "true")
                .put("app_open_ad_enabled", "true")
                .put("connection_time_free", "1800")
                .put("kgs_to_usd", "87.6")
                .put("ads_provider_v2", "yandex")
                .put("fb_database_url", "https://rc-test.firebaseio.com")
                .put("base_url_list", "[\"https://a.example\",\"https://b.example\"]")
                .put("releases", JSONObject().put("versionCode", 93).put("versionName", "2.2.6")
                    .put("force", false).put("description_ru", "Новое").put("description_en", "New").toString())
                .put("alert_message", JSONObject().put("title_ru", "Т").put("title_en", "T")
                    .put("message_ru", "С").put("message_en", "M").put("closable", true).toString())
                .toString()
        )
        // The property must be set before startAndSync, because the fetch runs as the activity
        // starts.
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)

        val activity = startAndSync()

        val prefs = activity.prefs.preferences
        assertTrue(prefs.getBoolean("skipPaywall", false))
        assertTrue(prefs.getBoolean("appOpenAdEnabled", false))
        assertEquals(1800L, prefs.getLong("ConnectionTimeFree", 0L))
        // kgs_to_usd of 87.6 is stored as the int 88, not truncated to 87.
        assertEquals(88, prefs.getInt("ServerCurrency", 0))
        assertEquals("yandex", prefs.getString("adsProvider", null))
        assertEquals("https://rc-test.firebaseio.com", prefs.getString("firebaseDBURL", null))
        assertEquals("[\"https://a.example\",\"https://b.example\"]", prefs.getString("baseUrlList", null))
        // fb_database_url also leads to a second FirebaseApp under this name, created with that
        // database URL.
        assertEquals(
            "https://rc-test.firebaseio.com",
            FirebaseApp.getInstance("ss-vpn-firebase-app").options.databaseUrl
        )
        val shown = ShadowDialog.getShownDialogs()
        // Both dialogs must be showing at once; the alert comes from alert_message and the update
        // from releases.
        assertTrue(shown.any { it is AlertMessageDialog && it.isShowing })
        assertTrue(shown.any { it is AppUpdateDialog && it.isShowing })
    }

    @Test
    fun withoutASourceTheDefaultsApply() {
        val activity = startAndSync()

        val prefs = activity.prefs.preferences
        assertFalse(prefs.getBoolean("skipPaywall", true))
        assertEquals(3600L, prefs.getLong("ConnectionTimeFree", 0L))
        assertEquals("admob", prefs.getString("adsProvider", null))
        // With no source, baseUrlList holds the bundled default list as a JSON array string.
        assertEquals("[\"https://api.service.example\"]", prefs.getString("baseUrlList", null))
        // No named Firebase app is created when there is no fb_database_url value to give it.
        assertTrue(FirebaseApp.getApps(activity).none { it.name == "ss-vpn-firebase-app" })
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }
}
